/*
 * Presenter contract bound to one view type, with start and finish hooks.
 */
package com.elrevex.dfi.base;

public interface IronBasePresenter<V extends IronBaseView> {
	
	V getView();
	
	void setView(V view);

	void onStart();

	void onFinish();
	
}
