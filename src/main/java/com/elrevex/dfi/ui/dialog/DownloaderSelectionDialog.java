/*
 * Lets the user pick one of three downloaders and reports the choice to a listener as a fixed name
 * string: the first view gives Ling, the second RPDownloader, the third Loopj.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.view.View;

import com.elrevex.dfi.R;

public class DownloaderSelectionDialog extends BaseDialog {

    public interface OnDownloaderSelect{
        void OnDownloaderSelect(String Downloader);
    }

    private OnDownloaderSelect mDownloaderSelectListener;

    private View mDownloader1;
    private View mDownloader2;
    private View mDownloader3;

    public DownloaderSelectionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_downloader_select);
        initViews();
    }

    private void initViews() {

        mDownloader1 = findViewByIdAndCast(R.id.dialog_downloader_1);
        mDownloader2 = findViewByIdAndCast(R.id.dialog_downloader_2);
        mDownloader3 = findViewByIdAndCast(R.id.dialog_downloader_3);

        // Reporting and dismissing both happen only when a listener is set; without one, a tap
        // leaves the dialog open and reports nothing.
        mDownloader1.setOnClickListener(view -> {
            if (mDownloaderSelectListener != null) {
                mDownloaderSelectListener.OnDownloaderSelect("Ling");
                dismiss();
            }
        });

        mDownloader2.setOnClickListener(view -> {
            if (mDownloaderSelectListener != null) {
                mDownloaderSelectListener.OnDownloaderSelect("RPDownloader");
                dismiss();
            }
        });

        mDownloader3.setOnClickListener(view -> {
            if (mDownloaderSelectListener != null) {
                mDownloaderSelectListener.OnDownloaderSelect("Loopj");
                dismiss();
            }
        });
    }

    /**
     * Can be set any time before a tap, since each click reads the field when it fires.
     */
    public void setListener(OnDownloaderSelect downloaderSelectListener) {
        mDownloaderSelectListener = downloaderSelectListener;
    }

}
