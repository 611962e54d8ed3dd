package com.briromex.jiakaoxianfeng.base;

/**
 * Message posted on the event bus between screens. Only the code is read: 1 recount answers,
 * 2 page changed, 3 right, 4 wrong, 5 left the tally screen, 6 collection changed, 7 exam saved,
 * 8 next question, 9 back to home, 10 wrong list changed.
 */
public class BaseEventBean<T> {

    public int code;

    /**
     * T is used by no field; the code alone identifies the message.
     */
    public BaseEventBean(int code) {
        this.code = code;
    }
}
