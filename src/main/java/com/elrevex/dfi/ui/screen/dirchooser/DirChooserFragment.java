/*
 * Lets the user browse directories and confirm one of them. The view starts on a list of storage
 * roots from getStorageDirectories. Tapping a folder pushes the current item onto mBackStack and
 * lists its visible subdirectories under a ".." row, which pops back. mCurrentFileItem is shared
 * by listing, the path label and confirmation. Confirming fails at root, opens a write-access
 * dialog leading to the tree picker when Operations.checkFolder returns 2, and otherwise passes
 * the path to the host through OnPathSelect.
 */
package com.elrevex.dfi.ui.screen.dirchooser;


import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.dialog.AppAlertDialog;
import com.elrevex.dfi.ui.screen.dirchooser.util.FileUtil;
import com.elrevex.dfi.ui.widget.SimpleDividerItemDecoration;
import com.elrevex.dfi.ui.widget.ToastView;
import com.talrotra.adapter.IronRecycleViewAdapter;
import com.talrotra.fragment.IronFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;
import java.util.regex.Pattern;

public class DirChooserFragment extends IronFragment implements IronRecycleViewAdapter.OnItemClickListener<FileItem>,
        View.OnClickListener {

    /**
     * Request code for the document-tree picker; onActivityResult matches on it.
     */
    public static final int REQUEST_CODE = 3;

    /**
     * Items visited before the current one. OnItemClick pushes when entering a folder and pops on
     * "..", so the bottom entry is the root item.
     */
    private Stack<FileItem> mBackStack = new Stack<>();

    public final Pattern DIR_SEPARATOR = Pattern.compile("/");

    private FileAdapter mAdapter;
    private TextView mPath;
    private RecyclerView mRecyclerView;

    /**
     * Item whose contents are listed. populateRootDir sets it to a ROOT item during onCreateView,
     * before any click, so updatePath and confirmSelectedPath can read its type.
     */
    private FileItem mCurrentFileItem;

    private Button mConfirm;
    private Button mCancel;

    private OnPathSelect mOnPathSelect;

    public DirChooserFragment() {

    }

    /**
     * Add the storage roots to the list
     **/
    private void addSdCartToList(){

        //Skip directories that cannot be entered
        for (String path : getStorageDirectories(mContext)) {
            File file = new File(path);
            if (file.isDirectory() && !file.canExecute()) {
                continue;
            }
            // Each root item is a FOLDER with a non-null file, so tapping it takes the entering
            // branch of OnItemClick.
            mAdapter.add(FileItem.newInstanceFromExternalSdCard(mContext, path));
        }
    }

    private void confirmSelectedPath() {
        // At root there is no file to return, so the user is asked to pick a folder first.
        if (mCurrentFileItem.getType().equals(FileItem.Type.ROOT)) {
            showErrorBox(R.string.text_dialog_at_first_select_dir);
            return;
        }
        // No direct write access: ask the user to grant it
        if (Operations.checkFolder(mContext, mCurrentFileItem.getFile()) == 2) {
            showWritePermissionDialog();
            return;
        }

        // When the host activity does not implement OnPathSelect, confirming does nothing.
        if (mOnPathSelect != null) {
            String path = mCurrentFileItem.getFile().getAbsolutePath();

            // Guarantees a trailing separator; for example /storage/emulated/0 becomes
            // /storage/emulated/0/.
            if (!path.endsWith("/")) {
                path = path + "/";
            }

            mOnPathSelect.onSelect(path);
        }
    }


    private void initView() {
        mAdapter = new FileAdapter(mContext);
        mRecyclerView = (RecyclerView) findViewById(R.id.fragment_dir_chooser_recyclerview);
        mPath = (TextView) findViewById(R.id.fragment_dir_chooser_path);

        mConfirm = (Button) findViewById(R.id.fragment_dir_chooser_button_confirm);
        mCancel = (Button) findViewById(R.id.fragment_dir_chooser_button_cancel);

        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);

        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext));
        mRecyclerView.setAdapter(mAdapter);


    }

    private void populateFromFile(FileItem fileItem) {
        // updatePath reads mCurrentFileItem, so callers set it before calling this.
        updatePath();
        mAdapter.clear();
        // The ".." row is added before the listing, so it is still there when the folder cannot be
        // read.
        mAdapter.add(FileItem.newInstanceBack(), 0);

        // listFiles returns null on an I/O error or denied access, and a non-directory also gives
        // null; either way only the ".." row remains.
        final File[] list = fileItem.getFile().isDirectory() ? fileItem.getFile().listFiles() : null;

        if (list == null) return;

        // Directories sort before files, then by name ignoring case. For example, folders Music
        // and docs and the file a.txt order as docs, Music, a.txt.
        Arrays.sort(list, new Comparator<File>() {
            @Override
            public int compare(File el0, File el1) {

                if (el0.isDirectory() != el1.isDirectory()) {

                    return el0.isDirectory() ? -1 : 1;

                } else {
                    return el0.getName().compareToIgnoreCase(el1.getName());
                }

            }
        });

        for (File file : list) {
            // Names starting with a dot and plain files are dropped, so only visible
            // subdirectories are listed.
            if (!file.getName().startsWith(".") && file.isDirectory()) {
                mAdapter.add(FileItem.newInstanceFromFile(file));
            }
        }
    }

    /**
     * Populate the Root List
     **/
    private void populateRootDir() {

        //Clear older entries
        mAdapter.clear();

        //Create indicator about Root Layout
        mCurrentFileItem = FileItem.newInstanceRoot();

        //Add SdCards
        addSdCartToList();

        // The current item is ROOT at this point, so the path label is cleared.
        updatePath();
    }

    private void populateView() {
        populateRootDir();
    }


    public boolean checkStoragePermission() {
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Add SdCards Path
     **/
    public List<String> getStorageDirectories(Context context) {
        // Final set of paths
        final List<String> rv = new ArrayList<>();
        // Candidate roots come first from environment variables. On M and later they are discarded
        // when storage permission is granted.
        final String rawExternalStorage = System.getenv("EXTERNAL_STORAGE");
        // Secondary storages separated by the path separator
        final String rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE");
        final String rawEmulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET");
        // Non-emulated layout: the primary root comes from EXTERNAL_STORAGE.
        if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
            if (TextUtils.isEmpty(rawExternalStorage)) {
                //EXTERNAL_STORAGE undefined; falling back to default.
                rv.add("/storage/sdcard0");
            } else {
                rv.add(rawExternalStorage);
            }
        } else {
            // Emulated storage: append the user id if the external storage path ends with one
            final String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            final String[] folders = DIR_SEPARATOR.split(path);
            String rawUserId = folders[folders.length - 1];
            boolean isDigit = true;
            try {
                // Used only as a parse test; the parsed value is discarded.
                Integer.valueOf(rawUserId);
            } catch (NumberFormatException ignored) {
                isDigit = false;
            }
            if (!isDigit) {
                rawUserId = "";
            }

            if (TextUtils.isEmpty(rawUserId)) {
                rv.add(rawEmulatedStorageTarget);
            } else {
                // For example, when the external storage path is /storage/emulated/0, the last
                // segment "0" parses, and the added root is EMULATED_STORAGE_TARGET followed by
                // /0.
                rv.add(rawEmulatedStorageTarget + File.separator + rawUserId);
            }
        }

        // Add all secondary storages
        if (!TextUtils.isEmpty(rawSecondaryStoragesStr)) {
            // SECONDARY_STORAGE may hold several roots joined by File.pathSeparator; each is added
            // as given.
            final String[] rawSecondaryStorages = rawSecondaryStoragesStr.split(File.pathSeparator);
            Collections.addAll(rv, rawSecondaryStorages);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            final boolean enable = checkStoragePermission();

            if (enable) {
                // With permission granted on M and later, only the paths FileUtil reports below
                // are kept.
                rv.clear();
            }
        }

        String strings[] = null;

        strings = FileUtil.getExtSdCardPathsForActivity(context);

        for (String path : strings) {
            File f = new File(path);
            // Paths already in the list are skipped to avoid duplicate rows, and only paths
            // FileUtil.canListFiles accepts are added.
            if (!rv.contains(path) && FileUtil.canListFiles(f))
                rv.add(path);
        }

        return rv;
    }

    /**
     * Trigger to get Access on Secondary Path
     **/
    private void triggerStorageAccessFramework() {
        // Opens the Storage Access Framework directory picker. The chosen tree comes back to
        // onActivityResult under REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startActivityForResult(intent, DirChooserFragment.REQUEST_CODE);
    }

    /**
     * Update Path
     **/
    private void updatePath() {
        // The ROOT item has no file, so the label is emptied instead of reading a null file.
        if (mCurrentFileItem.getType().equals(FileItem.Type.ROOT)) {
            mPath.setText("");
            return;
        }

        mPath.setText(mCurrentFileItem.getFile().getAbsolutePath());
    }

    private void showWritePermissionDialog() {
        final GrantWriteAccessDialog dialog = new GrantWriteAccessDialog(mContext);
        dialog.setConfirmText(R.string.text_confirm);
        dialog.setCancelText(R.string.text_cancel);
        dialog.setDialogDismissListener(new GrantWriteAccessDialog.OnDialogDismissListener() {
            @Override
            public void onDissmis(GrantWriteAccessDialog.DismissType dismisstype) {
                // Only a confirm dismissal opens the tree picker; any other dismissal ends here.
                if (dismisstype.equals(GrantWriteAccessDialog.DismissType.CONFIRM)) {
                    dialog.dismiss();
                    triggerStorageAccessFramework();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Pick TreeUri
        if (requestCode == REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {

                // Reached only with RESULT_OK.
                Uri treeUri = data.getData();

                // Persist access permissions.
                FileUtil.takePersistableUriPermission(mContext, treeUri, data);

                ToastView.makeText(mContext, getString(R.string.text_success_write_access), Toast.LENGTH_LONG).show();

                // The same folder is checked again. If checkFolder no longer returns 2, the path
                // is delivered; otherwise the write-access dialog appears again.
                confirmSelectedPath();

            }

            // Any other result, including the user backing out of the picker, shows the failure
            // toast.
            if (resultCode != Activity.RESULT_OK) {
                ToastView.makeText(mContext, getString(R.string.text_error_in_wirte_access), Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is the host activity if it implements OnPathSelect; otherwise it stays null
        // and the confirm and cancel buttons only check it.
        if (getActivity() instanceof OnPathSelect) {
            mOnPathSelect = (OnPathSelect) getActivity();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_dir_chooser_button_confirm:
                confirmSelectedPath();
                break;
            case R.id.fragment_dir_chooser_button_cancel:
                if (mOnPathSelect != null) mOnPathSelect.onCancel();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This order matters: populateView fills the adapter and path label that initView creates.
        setContentView(R.layout.fragment_dir_chooser);
        initView();
        populateView();
        return getContentView();
    }

    public void showErrorBox(int messageRes) {

        // Returns without showing anything once the fragment has no activity.
        if (getActivity() == null) return;

        AppAlertDialog dialog = new AppAlertDialog(mContext);
        dialog.setTitle(R.string.text_error);
        dialog.setConfirmText(R.string.text_confirm);
        dialog.setText(messageRes);
        dialog.show();
    }

    @Override
    public void OnItemClick(FileItem fileItem) {
        // A non-null file means a folder or a storage root, which is entered. A null file means
        // the ".." row.
        if(fileItem.getFile() != null){
            mBackStack.push(mCurrentFileItem);
            mCurrentFileItem = fileItem;
            populateFromFile(fileItem);
        }else {
            // Nothing to pop means the view is already at root, so the root list is rebuilt.
            if(mBackStack.isEmpty()){
                populateRootDir();
            }else {
                mCurrentFileItem = mBackStack.pop();
                // Popping the bottom ROOT item rebuilds the storage list, because ROOT has no file
                // to list.
                if(mCurrentFileItem.getType().equals(FileItem.Type.ROOT)){
                    populateRootDir();
                }else {
                    populateFromFile(mCurrentFileItem);
                }
            }
        }
    }

    /**
     * Implemented by the host activity. onSelect receives the chosen path, always ending in "/";
     * onCancel receives the cancel button.
     */
    public interface OnPathSelect{
        void onSelect(String path);
        void onCancel();
    }
}
