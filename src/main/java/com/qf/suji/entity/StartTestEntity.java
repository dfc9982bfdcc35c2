/*
 * Holds the reply that starts a test: a test id and the list of words to be tested, each with its
 * Chinese meaning. Words are Serializable so they can travel whole between screens. setCorrect is
 * the only way to change a word after parsing.
 */
package com.qf.suji.entity;

import java.io.Serializable;
import java.util.List;

public class StartTestEntity {
    public Integer code;
    public String message;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * An int, so it reads 0 when the reply omits it.
         */
        private int testId;
        private List<Word> wordList;

        public int getTestId() {
            return testId;
        }

        public List<Word> getWordList() {
            return wordList;
        }

        /**
         * Passed between screens as a Serializable extra.
         */
        public static class Word implements Serializable {
            private String word;
            private String chinese;
            /**
             * The only mutable field; as a non-transient field it is serialized with the word, so
             * a set flag travels along with it.
             */
            private boolean correct;

            public String getWord() {
                return word;
            }

            public String getChinese() {
                return chinese;
            }

            public void setCorrect(boolean correct) {
                this.correct = correct;
            }
        }
    }
}
