/*
 * Models a search reply: the user's search count and authorisation flag, plus a list of matching
 * words, each with its meaning, phonetics, audio and splits. WordList extends BaseObservable and
 * marks getWord as @Bindable, and setWord calls notifyPropertyChanged(BR.word), so bound views
 * re-read the word when it changes. The other setters raise no notification. Each DisassembleList
 * split carries praise and tread totals besides the user's own flags, and only those flags are
 * writable.
 */
package com.qf.suji.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.qf.base.custom.BaseViewModel;
import com.qf.suji.BR;

import java.util.List;

public class KeywordEntity extends BaseViewModel {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Searches made today, compared with the daily trial allowance.
         */
        private int count;
        /**
         * 0 = not authorised: only the first split is shown.
         */
        private int auth;
        private List<WordList> wordList;

        public int getCount() {
            return count;
        }

        public int getAuth() {
            return auth;
        }

        public List<WordList> getWordList() {
            return wordList;
        }

        /**
         * Observable so the two-way bound search field writes into word.
         */
        public static class WordList extends BaseObservable {
            private int id;
            private String word;
            private String chinese;
            /**
             * 1 = a single word (phrases and names get no splits).
             */
            private int type;
            private String usaPhonetic;
            private String ukPhonetic;
            /**
             * Audio paths relative to Config.url.
             */
            private String usaPronunciation;
            private String ukPronunciation;
            private List<DisassembleList> disassembleList;

            public int getId() {
                return id;
            }

            @Bindable
            public String getWord() {
                return word;
            }

            /**
             * The value is stored before notifyPropertyChanged runs, because observers re-read
             * getWord when notified; reversing the two steps would show the old word.
             */
            public void setWord(String word) {
                this.word = word;
                notifyPropertyChanged(BR.word);
            }

            public String getChinese() {
                return chinese;
            }

            /**
             * Raises no change event, so a bound view showing the meaning does not refresh until
             * it is bound again.
             */
            public void setChinese(String chinese) {
                this.chinese = chinese;
            }

            public int getType() {
                return type;
            }

            public String getUsaPhonetic() {
                return usaPhonetic;
            }

            public String getUkPhonetic() {
                return ukPhonetic;
            }

            public String getUsaPronunciation() {
                return usaPronunciation;
            }

            public String getUkPronunciation() {
                return ukPronunciation;
            }

            public List<DisassembleList> getDisassembleList() {
                return disassembleList;
            }

            public static class DisassembleList {
                /**
                 * Boxed Integer, so it is null when not set.
                 */
                private Integer id;
                private String disassemble;
                private String associate;
                /**
                 * Comma-separated parts of the split that are words of their own (shown as links).
                 */
                private String knowWord;
                /**
                 * Boxed totals: null when not sent, so unboxing them for arithmetic or display
                 * needs a null check first.
                 */
                private Integer praise;
                private Integer tread;
                /**
                 * 1 when the user has praised (or below, trodden on) this split.
                 */
                private int isPraise;
                /**
                 * Independent of isPraise; nothing here stops both flags from being 1.
                 */
                private int isTread;

                public Integer getId() {
                    return id;
                }

                public String getDisassemble() {
                    return disassemble;
                }

                public String getAssociate() {
                    return associate;
                }

                public String getKnowWord() {
                    return knowWord;
                }

                public Integer getPraise() {
                    return praise;
                }

                public Integer getTread() {
                    return tread;
                }

                public int getIsPraise() {
                    return isPraise;
                }

                /**
                 * Changing the flag does not adjust the praise total, so any total on screen has
                 * to be updated separately.
                 */
                public void setIsPraise(int isPraise) {
                    this.isPraise = isPraise;
                }

                public int getIsTread() {
                    return isTread;
                }

                public void setIsTread(int isTread) {
                    this.isTread = isTread;
                }
            }
        }
    }
}
