package com.seldario.Views.Activity.Custmization;

import android.support.v7.app.AppCompatActivity;

/**
 * A screen that the home grid opens; the first commit gives it no content.
 */
public class PhotoEmoji extends AppCompatActivity {
}
