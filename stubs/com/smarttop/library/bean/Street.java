// Stand-in for com.smarttop.library.bean.Street (jd-address selector): a street with its name and
// area code.
package com.smarttop.library.bean;

public class Street {

    public String name;
    public String code;
}
