/*
 * Declares six callbacks, one taking a search string and one an int type.
 */
package com.qf.suji.intef;

public interface IEditWordClick {

    void search(String keyWord);

    void agreeProtocol();

    void editRule();

    void playVoiceEN();

    void playVoiceUS();

    void submit(int type);
}
