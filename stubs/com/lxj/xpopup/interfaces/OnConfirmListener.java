// Stand-in for XPopup (not served): the confirm button's action.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
