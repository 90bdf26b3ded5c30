/*
 * Builds a consent dialog from string resources with a single positive button. Agreeing stores the
 * choice and then binds the fragment's views through the fragment and view that the handler holds.
 */
package ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.fragment.BenefitFragment;
import app.fragment.PrivacyAgreeHandler;
import res.StringRes;

/**
 * Asks for consent before the list loads; agreeing stores PREFER_PRIVACY_AGREE and binds the held view.
 */
public final class PrivacyDialog extends AlertDialog {

    public PrivacyDialog(Context context, PrivacyAgreeHandler handler) {
        super(context);
        setTitle(context.getString(StringRes.privacyTitle));
        setMessage(context.getString(StringRes.privacyMessage));
        setButton(BUTTON_POSITIVE, context.getString(StringRes.privacyAgree), (dialog, which) -> {
            // Writes to the same NStationSDK preferences file that NStationSettings uses; apply
            // saves in the background, while the binding below runs at once.
            context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE).edit()
                    .putBoolean("PREFER_PRIVACY_AGREE", true).apply();
            // Uses the fragment and view kept in the handler.
            BenefitFragment.bindViewsStatic(handler.fragment, handler.view);
        });
    }
}
