/*
 * Callback that receives a single item of type T to delete.
 */
package com.elrevex.dfi.ui.listener.adapter;

public interface OnDeleteItem<T> {
    void onDelete(T item);
}
