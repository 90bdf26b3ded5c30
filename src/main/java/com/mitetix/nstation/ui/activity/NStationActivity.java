package com.mitetix.nstation.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.fragment.BenefitFragment;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import q2.s0_2;

/**
 * Title bar and back button; onCreate builds a new BenefitFragment and hands it to the fragment
 * manager under the fragmentContainer id.
 */
public class NStationActivity extends h.c_2 {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(LayoutRes.activityNStation);
      ((TextView) findViewById(IdRes.titleText)).setText(StringRes.nstationTitle);
      findViewById(IdRes.backButton).setOnClickListener(v -> finish());
      BenefitFragment container = new BenefitFragment();
      s0_2 transaction = getSupportFragmentManager().o();
      transaction.m(IdRes.fragmentContainer, container);
      transaction.f();
   }
}
