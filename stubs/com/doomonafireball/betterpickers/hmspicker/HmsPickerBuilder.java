// Stand-in for the betterpickers library's HMS picker, which no package registry here serves:
// it shows HmsPickerDialogFragment, a small dialog with three number fields.
package com.doomonafireball.betterpickers.hmspicker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class HmsPickerBuilder {

    private FragmentManager manager;
    private int styleResId;
    private Fragment targetFragment;
    private int reference;

    public HmsPickerBuilder setFragmentManager(FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    public HmsPickerBuilder setStyleResId(int styleResId) {
        this.styleResId = styleResId;
        return this;
    }

    public HmsPickerBuilder setTargetFragment(Fragment targetFragment) {
        this.targetFragment = targetFragment;
        return this;
    }

    public HmsPickerBuilder setReference(int reference) {
        this.reference = reference;
        return this;
    }

    /**
     * No check for a missing fragment manager here, unlike betterpickers, which logs an error and
     * returns without showing.
     */
    public void show() {
        HmsPickerDialogFragment dialog = new HmsPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("reference", reference);
        args.putInt("styleResId", styleResId);
        dialog.setArguments(args);
        dialog.setTargetFragment(targetFragment, 0);
        dialog.show(manager, "hms_dialog");
    }
}
