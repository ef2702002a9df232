/*
 * Groups several city names into one picker entry whose index letter and suspension title are
 * given to the constructor instead of being derived from text.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.util.List;

/**
 * A header block of the city picker (located, recent or hot cities) with its own index letter.
 */
public class MeituanHeaderBean extends BaseIndexPinyinBean {

    private List<String> cityList;
    private String suspensionTag;

    public MeituanHeaderBean(List<String> cityList, String suspensionTag, String indexBarTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(indexBarTag);
    }

    public List<String> getCityList() {
        return cityList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getTarget() {
        // getTarget returns null and isNeedToPinyin returns false, so the index library never
        // converts this entry to pinyin and keeps the tag set in the constructor.
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}
