/*
 * An empty support Fragment subclass that declares no members.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.support.v4.app.Fragment;

public class OrderPSFragment2 extends Fragment {
}
