/*
 * Runs a support-request form: the user picks an inquiry type and, for the reward type, a
 * campaign, fills in contact and message fields, attaches up to five images and submits everything
 * through CampaignClient. onCreate wires every listener and then starts two GET requests, whose
 * callbacks fill campaignMap and the agreement text. Choosing a type, through onTypeSelected or
 * setSelectedType, shows the campaign row only for the reward label. onActivityResult copies
 * picked images into the app's files directory and records their paths in imagePaths.
 * submitRequest then maps the shown labels back to a type code and campaign id and sends them with
 * those paths.
 */
package com.mitetix.nstation.ui.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import app.core.Constants;
import app.core.Logger;
import apirequest.CampaignClient;
import apirequest.ResultCallback;
import dialog.OptionDialog;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestActivity extends AppCompatActivity {
    /**
     * Maps each localized type label to the code sent as csType. Being a HashMap, the order of
     * options in the picker follows hash order, not the order of the put calls.
     */
    public final HashMap<String, String> typeMap = new HashMap<>();
    /**
     * Maps HTML-decoded campaign name to campid, filled by the loadCampaignList callback.
     * Insertion order keeps the server's order in the picker, a repeated name keeps the id of its
     * last entry, and an entry without campid is stored as -1.
     */
    public final LinkedHashMap<String, Integer> campaignMap = new LinkedHashMap<>();
    /**
     * Paths of the local copies made in onActivityResult, in attach order. The attach button and
     * onActivityResult both cap it at five, and each thumbnail's delete button removes its path by
     * value.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();

    public SharedPreferences prefs;
    /**
     * Stays null until a type is chosen. Both pickers receive it as the current choice; with null,
     * indexOf gives -1, so the system dialog starts with no item checked.
     */
    public String selectedType = null;
    public String selectedCampaign = null;
    public TextView typeText;
    public TextView campaignText;
    public LinearLayout campaignLayout;
    /**
     * A new dialog is created for each submission and dismissed in that submission's callback.
     */
    public ProgressDialog progressDialog;

    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText emailEdit;
    public EditText titleEdit;
    public EditText contentEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
        // Read once here; the click lambdas capture this value, so a changed preference only
        // applies after the activity is created again.
        boolean useSystemDialog = prefs.getBoolean("PREFER_SYSTEM_DIALOG", false);

        setContentView(LayoutRes.activityRequest);

        // The submit handler looks up typeText's current text in this map, so a selected type's
        // label must equal one of these keys exactly.
        typeMap.put(getString(StringRes.csTypeJoin), "join");
        typeMap.put(getString(StringRes.csTypeReward), "reward");
        typeMap.put(getString(StringRes.csTypeError), "error");
        typeMap.put(getString(StringRes.csTypeEtc), "etc");

        findViewById(IdRes.backButton).setOnClickListener(v -> finish());

        TextView toolbarTitle = findViewById(IdRes.titleText);
        toolbarTitle.setText(getString(StringRes.requestTitle));
        campaignLayout = findViewById(IdRes.campaignLayout);
        // Hidden until the reward type is chosen. submitRequest only reads a campaign while this
        // row is visible.
        campaignLayout.setVisibility(View.GONE);

        typeText = findViewById(IdRes.typeText);
        LinearLayout typeWidget = findViewById(IdRes.typeLayout);
        nameEdit = findViewById(IdRes.nameEdit);
        phoneEdit = findViewById(IdRes.phoneEdit);
        emailEdit = findViewById(IdRes.emailEdit);
        titleEdit = findViewById(IdRes.titleEdit);
        contentEdit = findViewById(IdRes.contentEdit);

        CheckBox agreeCheck = findViewById(IdRes.agreeCheck);
        TextView cancelButton = findViewById(IdRes.cancelButton);
        TextView submitButton = findViewById(IdRes.submitButton);

        typeWidget.setOnClickListener(v -> {
            // Rebuilt on each click from the map's current key order, so the index the dialog
            // returns matches this array.
            String[] policies = typeMap.keySet().toArray(new String[0]);
            if(useSystemDialog) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(StringRes.selectType))
                        .setSingleChoiceItems(policies, Arrays.asList(policies).indexOf(selectedType), (dialog, which) ->
                                onTypeSelected(policies, dialog, which))
                        .show();
            } else {
                // The custom dialog reports the chosen label to setSelectedType, which unlike
                // onTypeSelected does not dismiss anything itself.
                OptionDialog dialog = new OptionDialog(this,
                        getString(StringRes.selectType), policies, selectedType, this::setSelectedType
                );
                dialog.show();
            }
        });

        campaignText = findViewById(IdRes.campaignText);
        campaignLayout.setOnClickListener(v -> {
            // Empty when the list request has not yet called back, failed, or returned no "camp"
            // entries; the user then gets a toast instead of a picker.
            if (campaignMap.size() < 1) {
                Toast.makeText(this, StringRes.emptyCampaignList, Toast.LENGTH_LONG).show();
                return;
            }
            String[] campaigns = campaignMap.keySet().toArray(new String[0]);
            if(useSystemDialog) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(StringRes.selectCampaign))
                        .setSingleChoiceItems(campaigns, Arrays.asList(campaigns).indexOf(selectedCampaign), (dialog, which) -> {
                            // which indexes the same key array passed to the dialog, so it maps
                            // straight back to a campaign name.
                            selectedCampaign = campaigns[which];
                            campaignText.setText(selectedCampaign);
                            dialog.dismiss();
                        })
                        .show();
            } else {
                OptionDialog dialog = new OptionDialog(this,
                        getString(StringRes.selectCampaign), campaignMap.keySet()
                            .toArray(new String[0]), selectedCampaign, name -> {
                                selectedCampaign = name;
                                campaignText.setText(selectedCampaign);
                            }
                );
                dialog.show();
            }
        });

        ImageView attachmentButton = findViewById(IdRes.attachButton);
        attachmentButton.setOnClickListener(v -> {
            // This check only counts images already attached; onActivityResult checks again with
            // the number picked in one go.
            if (imagePaths.size() >= 5) {
                Toast.makeText(RequestActivity.this, StringRes.imageCountLimit, Toast.LENGTH_LONG).show();
                return;
            }
            Intent attachmentPickerIntent = new Intent(Intent.ACTION_PICK);
            attachmentPickerIntent.setType("image/*");
            attachmentPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            attachmentPickerIntent
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
            // The request code 10000 is the one onActivityResult matches to handle the picked
            // images.
            startActivityForResult(attachmentPickerIntent, 10000);
        });
        // Submit is enabled only while the agreement box is checked; before its first change the
        // button keeps the enabled state the layout gives it.
        agreeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> submitButton.setEnabled(isChecked));

        cancelButton.setOnClickListener(v -> finish());
        submitButton.setOnClickListener(v -> {
            String errorMessage = null;
            int errorToastLength = Toast.LENGTH_SHORT;
            // Content is the only text field that may stay empty. A type still showing the prompt
            // means none was chosen, and the campaign is required only while its row is visible.
            if (nameEdit.getText().toString().isEmpty() ||
                    phoneEdit.getText().toString().isEmpty() ||
                    emailEdit.getText().toString().isEmpty() ||
                    titleEdit.getText().toString().isEmpty() ||
                    typeText.getText().equals(getString(StringRes.selectType)) ||
                    (campaignLayout.getVisibility() == View.VISIBLE &&
                            campaignText.getText().equals(getString(StringRes.campaignHint)))) {
                errorMessage = getString(StringRes.requiredFieldsEmpty);
                errorToastLength = Toast.LENGTH_LONG;
            } else {
                // mobile number with a 010, 011 or 016-019 prefix
                String regex = "^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$";
                if (!Pattern.matches(regex, phoneEdit.getText().toString())) {
                    errorMessage = getString(StringRes.invalidPhone);
                } else {
                    // Only validation uses the trimmed address; submitRequest sends the field text
                    // as typed.
                    String email = emailEdit.getText().toString().trim();
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        errorMessage = getString(StringRes.invalidEmail);
                    }
                }
            }
            // The first failing check decides the message; only missing fields get the long toast.
            if (errorMessage != null) {
                Toast.makeText(this, errorMessage, errorToastLength).show();
                return;
            }
            this.submitRequest();
        });

        loadCampaignList();
        loadAgreeContents();
    }

    /**
     * Used by the system dialog. Switching away from the reward type hides the campaign row but
     * keeps selectedCampaign and campaignText, which submitRequest then ignores because it checks
     * visibility.
     */
    public final void onTypeSelected(String[] tmpPolicies, DialogInterface dialog, int which) {
        selectedType = tmpPolicies[which];
        typeText.setText(selectedType);
        campaignLayout.setVisibility(selectedType.equals(getString(StringRes.csTypeReward))
                ? View.VISIBLE
                : View.GONE);
        dialog.dismiss();
    }

    /**
     * Same effect as onTypeSelected without the dismiss call, for the custom dialog's callback.
     */
    public final void setSelectedType(String name) {
        selectedType = name;
        typeText.setText(selectedType);
        campaignLayout.setVisibility(selectedType.equals(getString(StringRes.csTypeReward))
                ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns here with nothing attached.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 10000) {
            ClipData images = data.getClipData();
            // A single pick comes back with no ClipData and its uri in getData, so it counts as
            // one. For example, with 3 images attached and 3 picked, 3 + 3 > 5 rejects the whole
            // batch and none is added.
            int imagesCount = images == null ? 1 : images.getItemCount();
            LayoutInflater layoutInflater = LayoutInflater.from(RequestActivity.this);
            LinearLayout inputImagesContainer = findViewById(IdRes.imagesContainer);
            if (imagePaths.size() + imagesCount > 5) {
                Toast.makeText(RequestActivity.this, StringRes.imageCountLimit, Toast.LENGTH_LONG)
                        .show();
                return;
            }
            for (int i = 0; i < imagesCount; i++) {
                Uri imageUri = images == null ? data.getData() : images.getItemAt(i).getUri();

                // Only the last path segment of this column is used, as the name of the local
                // copy. Without a cursor, the column or its value, the uri's own path names it.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // The query passes a null projection, asking for all columns, and is used only to
                // read the data column below.
                Cursor cursor = getContentResolver()
                        .query(imageUri, null, null, null, null);
                String picturePath = imageUri.getPath();
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (cursor.moveToNext() && columnIndex >= 0 && cursor.getString(columnIndex) != null) {
                        picturePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }

                File clonedFile = null;
                try {
                    final InputStream imageStream = getContentResolver().openInputStream(
                            imageUri);
                    // The name keeps its leading slash, so "/storage/x/IMG_1.jpg" gives
                    // "/IMG_1.jpg", which File resolves as a child of the files directory. A path
                    // without a slash makes substring(-1) throw, and the catch below skips that
                    // image. Two picks with the same file name share one copy.
                    final String fileName = picturePath.substring(picturePath.lastIndexOf("/"));
                    clonedFile = new File(getApplicationContext().getFilesDir(), fileName);

                    if (imageStream != null) {
                        try {
                            OutputStream out = new FileOutputStream(clonedFile);
                            try {
                                // Transfer bytes from in to out
                                byte[] buf = new byte[1024];
                                int len;
                                while ((len = imageStream.read(buf)) > 0) {
                                    out.write(buf, 0, len);
                                }
                            } finally {
                                out.close();
                            }
                        } finally {
                            imageStream.close();
                        }
                    }
                } catch (Exception e) {
                    // A failed or partial copy is not attached.
                    e.printStackTrace();
                    continue;
                }
                String clonedFileName = clonedFile.getPath();

                File file = new File(clonedFileName);
                long imageSize = file.length();
                // The limit is 1024 × 1024 bytes, measured on the local copy. An oversized copy
                // stays in the files directory but is not attached.
                if (imageSize > 1048576) {
                    Toast.makeText(RequestActivity.this, StringRes.imageSizeLimit, Toast.LENGTH_LONG)
                            .show();
                    continue;
                }
                // With a null parent, the item's root layout attributes are not applied, and
                // addView gives it default layout params.
                ConstraintLayout inputImageHolder = (ConstraintLayout) layoutInflater.inflate(LayoutRes.inputImageItem,
                        null, false);
                inputImagesContainer.addView(inputImageHolder);

                // The path is recorded before the thumbnail is decoded, so an image whose bitmap
                // fails to load is still attached, only without a preview.
                imagePaths.add(clonedFileName);
                ImageView thumbnail = inputImageHolder.findViewById(IdRes.thumbnailImage);
                try {
                    Bitmap image = MediaStore.Images.Media
                            .getBitmap(getContentResolver(), imageUri);
                    thumbnail.setImageBitmap(image);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ImageView button = inputImageHolder.findViewById(IdRes.deleteButton);
                button.setOnClickListener(v -> {
                    inputImagesContainer.removeView(inputImageHolder);
                    // remove(Object) drops the first equal path; the copied file itself stays on
                    // disk.
                    imagePaths.remove(clonedFileName);
                });
            }
        }
    }

    public final void loadAgreeContents() {
        // A failed request is only logged, and the agreement text view keeps whatever text it
        // already had.
        CampaignClient campaignClient = new CampaignClient(prefs);
        ResultCallback callback = (success, response) -> {
            if (!success) {
                Logger.logError("RequestActivity", "getAgreeContents error");
                return;
            }
            try {
                Logger.debug("RequestActivity", "obj length:" + response.toString().length());
                JSONObject obj = new JSONObject(response.toString());
                // optString returns an empty string when the key is missing, so the shown
                // agreement text becomes empty.
                String agreeContents = obj.optString("cs_agree_contents");
                TextView txtAgreeContents = findViewById(IdRes.agreeContentsText);
                txtAgreeContents.setText(Html.fromHtml(agreeContents));
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Both loaders send the same three credentials, which the client exposes and the request
        // carries as userid, mkey and mckey.
        campaignClient.requestUrl = campaignClient.baseUrl + Constants.agreeContentsPath;
        campaignClient.httpMethod = "GET";
        campaignClient.callback = callback;
        campaignClient.params.put("userid", campaignClient.userId);
        campaignClient.params.put("mkey", campaignClient.mKey);
        campaignClient.params.put("mckey", campaignClient.mcKey);
        campaignClient.execute();
    }

    public final void loadCampaignList() {
        CampaignClient campaignClient = new CampaignClient(prefs);
        ResultCallback callback = (success, response) -> {
            if (!success) {
                Logger.logError("RequestActivity", "getCampList error");
                return;
            }
            try {
                Logger.debug("RequestActivity", "obj length:" + response.toString().length());
                JSONObject obj = new JSONObject(response.toString());
                // optJSONArray returns null when "camp" is missing or not an array, and
                // campaignMap then stays empty.
                JSONArray campaigns = obj.optJSONArray("camp");

                if (campaigns != null && campaigns.length() > 0) {
                    for (int i = 0; i < campaigns.length(); i++) {
                        JSONObject campaign = campaigns.getJSONObject(i);
                        campaignMap.put(
                                Html.fromHtml(campaign.optString("name", "")).toString(),
                                campaign.optInt("campid", -1)
                        );
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        campaignClient.requestUrl = campaignClient.baseUrl + Constants.userCampListPath;
        campaignClient.httpMethod = "GET";
        campaignClient.callback = callback;
        campaignClient.params.put("userid", campaignClient.userId);
        campaignClient.params.put("mkey", campaignClient.mKey);
        campaignClient.params.put("mckey", campaignClient.mcKey);
        campaignClient.execute();
    }

    public final void submitRequest() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(StringRes.sendingRequest));
        progressDialog.show();

        // The type is recovered from the shown label rather than selectedType; validation has
        // already rejected the prompt label, which has no entry here.
        String csType = typeMap.get(typeText.getText().toString());
        int campId = 0;
        // campId stays 0 while the campaign row is hidden (a type other than reward) or when the
        // shown text is not a campaign name, such as the hint.
        if (campaignLayout.getVisibility() == View.VISIBLE && campaignMap.get(campaignText.getText().toString()) != null) {
            // The map value is unboxed here, so a campaign stored without campid is sent as -1.
            campId = campaignMap.get(campaignText.getText().toString());
        }

        CampaignClient campaignClient = new CampaignClient(prefs);
        campaignClient.submitCs(
                nameEdit.getText().toString(),
                emailEdit.getText().toString(),
                phoneEdit.getText().toString(),
                csType,
                campId,
                titleEdit.getText().toString(),
                contentEdit.getText().toString(),
                imagePaths,
                (success, response) -> {
                    // Dismissed before branching, so both success and failure clear the spinner.
                    progressDialog.dismiss();
                    if (!success) {
                        Logger.logError("RequestActivity", "getCS error");
                        // Only failures whose response text contains "Timeout" get a toast; any
                        // other failure is logged and leaves the form open with its input kept.
                        if (response.toString().contains("Timeout")) {
                            Toast.makeText(this, StringRes.requestTimeout, Toast.LENGTH_LONG)
                                    .show();
                        }
                        return;
                    }
                    try {
                        Logger.debug("RequestActivity",
                                "obj length:" + response.toString().length());
                        // The dialog cannot be cancelled, so only the confirm button closes it,
                        // and that closes the activity as well.
                        new AlertDialog.Builder(this)
                                .setTitle(StringRes.requestCompleteTitle)
                                .setMessage(StringRes.requestCompleteMessage)
                                .setPositiveButton(StringRes.confirm,
                                        (dialog, which) -> finish())
                                .setCancelable(false)
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );
    }

}
