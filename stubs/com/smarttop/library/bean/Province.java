// Stand-in for com.smarttop.library.bean.Province (jd-address selector): a province with its name and
// area code.
package com.smarttop.library.bean;

public class Province {

    public String name;
    public String code;
}
