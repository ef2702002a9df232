/*
 * A support Fragment subclass with no fields or methods of its own.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.support.v4.app.Fragment;

public class OrderPJFragment4 extends Fragment {
}
