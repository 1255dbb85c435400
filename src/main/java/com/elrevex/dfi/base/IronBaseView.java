/*
 * Marker type for the views that presenters in this MVP base attach to.
 */
package com.elrevex.dfi.base;

public interface IronBaseView {
}
