package com.seldario.Views.Activity.Custmization;

import android.support.v7.app.AppCompatActivity;

/**
 * A screen that the home grid opens; its content is not in this repository.
 */
public class Signature extends AppCompatActivity {
}
