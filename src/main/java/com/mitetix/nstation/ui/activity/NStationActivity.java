/*
 * Shell screen that sets the title and back button and places a new BenefitFragment in the
 * fragment container. replace swaps out any fragment already in that container, and the
 * transaction is committed at once in onCreate.
 */
package com.mitetix.nstation.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.fragment.BenefitFragment;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

public class NStationActivity extends AppCompatActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(LayoutRes.activityNStation);
      ((TextView) findViewById(IdRes.titleText)).setText(StringRes.nstationTitle);
      findViewById(IdRes.backButton).setOnClickListener(v -> finish());
      BenefitFragment container = new BenefitFragment();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(IdRes.fragmentContainer, container);
      transaction.commit();
   }
}
