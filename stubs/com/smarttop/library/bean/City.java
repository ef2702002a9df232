// Stand-in for com.smarttop.library.bean.City (jd-address selector): a city with its name and
// area code.
package com.smarttop.library.bean;

public class City {

    public String name;
    public String code;
}
