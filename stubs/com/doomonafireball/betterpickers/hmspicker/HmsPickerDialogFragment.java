// Stand-in for the betterpickers library's HMS picker dialog, which no package registry here
// serves: hours, minutes and seconds are typed into three number fields, and Set hands them to
// the target fragment with the builder's reference.
package com.doomonafireball.betterpickers.hmspicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

public class HmsPickerDialogFragment extends DialogFragment {

    public interface HmsPickerDialogHandler {
        void onDialogHmsSet(int reference, int hours, int minutes, int seconds);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int reference = getArguments().getInt("reference");
        final EditText[] fields = new EditText[3];
        String[] hints = {"h", "m", "s"};
        LinearLayout row = new LinearLayout(getActivity());
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new EditText(getActivity());
            fields[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            fields[i].setHint(hints[i]);
            row.addView(fields[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return new AlertDialog.Builder(getActivity(), getArguments().getInt("styleResId"))
                .setView(row)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Set", new DialogInterface.OnClickListener() {
                    // Only the target fragment is told, through a plain cast; betterpickers checks
                    // with instanceof and also tells the activity and added handlers.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((HmsPickerDialogHandler) getTargetFragment()).onDialogHmsSet(reference,
                                valueOf(fields[0]), valueOf(fields[1]), valueOf(fields[2]));
                    }
                })
                .create();
    }

    private static int valueOf(EditText field) {
        String text = field.getText().toString();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }
}
