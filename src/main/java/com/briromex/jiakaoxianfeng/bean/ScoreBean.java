package com.briromex.jiakaoxianfeng.bean;

/**
 * One finished mock exam: the day it was taken, the time used in milliseconds and the score.
 * Score lists are stored as JSON, so the bean keeps a no-argument constructor and plain
 * getters and setters.
 */
public class ScoreBean {

    private String date;
    /**
     * A long, because a time in milliseconds exceeds the int range after about 24.8 days
     * (2,147,483,647 ms).
     */
    private long timeMillis;
    private int grade;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
