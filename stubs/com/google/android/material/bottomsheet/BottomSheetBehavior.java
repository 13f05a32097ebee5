// Stand-in for Material's BottomSheetBehavior: an expanded sheet is shown, a collapsed one hidden.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    public final View sheet;

    public BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    public static BottomSheetBehavior H(View view) {
        return new BottomSheetBehavior(view);
    }

    public void K(int state) {
        // Collapsed hides the view here, where Material keeps the sheet visible at its peek
        // height.
        sheet.setVisibility(state == STATE_EXPANDED ? View.VISIBLE : View.GONE);
    }
}
