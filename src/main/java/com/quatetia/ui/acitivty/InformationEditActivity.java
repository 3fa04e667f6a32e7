/*
 * An activity with no members of its own; all its behaviour comes from AppCompatActivity.
 */
package com.quatetia.ui.acitivty;

import android.support.v7.app.AppCompatActivity;

public class InformationEditActivity extends AppCompatActivity {
}
