package com.seldario.Views.Activity.Filters;

import android.support.v7.app.AppCompatActivity;

/**
 * A screen that the home grid opens; its content is not in this repository.
 */
public class CartoonicFilter extends AppCompatActivity {
}
