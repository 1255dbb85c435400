/*
 * Holds one process-wide list of suggested ads and hands its items out in round-robin order.
 * setAdvSuggested replaces the list and restarts at the first item. GetNextAdv returns the item at
 * index, then advances index and wraps it to zero at the end. It returns null while no list, or an
 * empty list, is stored.
 */
package com.elrevex.dfi.data.api;

import com.elrevex.dfi.data.api.model.AdvSuggestedModel;
import com.elrevex.dfi.data.api.model.DialogAdvItem;

public class AdvDialogManager{

	public AdvSuggestedModel mAdvSuggestedModel;
	/**
	 * Position of the item the next GetNextAdv call returns; setAdvSuggested resets it to zero.
	 */
	public int index=0;
	public static AdvDialogManager dialogAdvApi;

	public static AdvDialogManager getInstance() {
		if (dialogAdvApi == null) {
			dialogAdvApi = new AdvDialogManager();
		}
		return dialogAdvApi;
	}

	/**
	 * Example with three items: successive calls return items 0, 1, 2, 0, while index moves
	 * through 1, 2, 0, 1.
	 */
	public DialogAdvItem GetNextAdv(){
		if(mAdvSuggestedModel == null || mAdvSuggestedModel.getItem() == null || mAdvSuggestedModel.getItem().size() == 0)
			return null;
		DialogAdvItem result = mAdvSuggestedModel.getItem().get(index);
		// cycle through the suggested items, wrapping back to the first one
		index++;
		if(index >=mAdvSuggestedModel.getItem().size())
			index=0;
		return result;
	}

	public int GetSuggestedCount(){
		if(mAdvSuggestedModel == null || mAdvSuggestedModel.getItem() == null)
			return 0;
		return mAdvSuggestedModel.getItem().size();
	}
	/**
	 * True once any model has been set, even if its item list is null or empty, so callers that
	 * need items should check GetSuggestedCount.
	 */
	public boolean IsSuggestedAppLoaded(){
		if(mAdvSuggestedModel == null)
			return false;
		return true;
	}

	public AdvSuggestedModel getCurrentAdv(){
		return mAdvSuggestedModel;
	}
	public void setAdvSuggested(AdvSuggestedModel advSuggestedModel){
		mAdvSuggestedModel=advSuggestedModel;
		index=0;
	}
}
