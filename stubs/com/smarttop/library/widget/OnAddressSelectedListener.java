// Stand-in for com.smarttop.library.widget.OnAddressSelectedListener (jd-address selector): the
// completed choice; levels without data (here always the street) come as null.
package com.smarttop.library.widget;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

public interface OnAddressSelectedListener {

    void onAddressSelected(Province province, City city, County county, Street street);
}
