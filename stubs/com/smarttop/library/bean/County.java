// Stand-in for com.smarttop.library.bean.County (jd-address selector): a county (district) with its name and
// area code.
package com.smarttop.library.bean;

public class County {

    public String name;
    public String code;
}
