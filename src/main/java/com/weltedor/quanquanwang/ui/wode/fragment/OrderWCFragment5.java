/*
 * Declares an empty support-library Fragment with no layout or behaviour.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.support.v4.app.Fragment;

public class OrderWCFragment5 extends Fragment {
}
