/*
 * Models the promotion detail: the current agent with nickname, avatar and the list of users they
 * brought in, plus a count of those users and of the members among them. Each invited user has a
 * nickname, a phone number, an avatar, a member flag and a formatted join time. All fields are
 * read-only.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class PromDetailEntity extends BaseViewModel {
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
        private Agent agent;
        /**
         * Both counts are sent as separate values and not derived here from agentList, so they may
         * differ from its size.
         */
        private int userCount;
        private int vipCount;

        public Agent getAgent() {
            return agent;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getVipCount() {
            return vipCount;
        }

        /**
         * The current user as an agent, with the users they brought in.
         */
        public static class Agent {
            private int id;
            private String nickName;
            /**
             * A full URL, or a path relative to getFormal().
             */
            private String imgHead;
            private List<AgentInfo> agentList;

            public int getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getImgHead() {
                return imgHead;
            }

            public List<AgentInfo> getAgentList() {
                return agentList;
            }

            public static class AgentInfo {
                private String nickName;
                /**
                 * Phone number string as received; no masking happens here.
                 */
                private String phoneNumber;
                /**
                 * The invited user's avatar as text; nothing here resolves it into a full address.
                 */
                private String imgHead;
                /**
                 * 1 = member.
                 */
                private int isVip;
                /**
                 * Join time already formatted as text.
                 */
                private String createTimeStr;

                public String getNickName() {
                    return nickName;
                }

                public String getPhoneNumber() {
                    return phoneNumber;
                }

                public String getImgHead() {
                    return imgHead;
                }

                public int getIsVip() {
                    return isVip;
                }

                public String getCreateTimeStr() {
                    return createTimeStr;
                }
            }
        }
    }
}
