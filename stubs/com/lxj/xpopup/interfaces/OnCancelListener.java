// Stand-in for XPopup (not served): the cancel button's action.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
