package com.briromex.jiakaoxianfeng.bean;

/**
 * One answer option row: its letter (optionType), its text (optionName) and whether the user
 * has ticked it in a multiple-choice question.
 */
public class OptionBean {

    private String optionType;
    private String optionName;
    /**
     * Starts false, so a new option stays unticked until setIscheck(true).
     */
    private boolean ischeck;

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    /**
     * Bean naming for the boolean field ischeck; tools that map by property see the name
     * "ischeck".
     */
    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
