/*
 * Holds one page of notices together with their total. Each DataBean row carries type and status
 * ints, a title and content, a params string, live and sign-in flags, and two nested types: the
 * user's sign-in time and an attendance test whose answer has no declared shape. Only status has a
 * setter, so a caller can update a row's status in place.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A page of notices (notice-user/get-list).
 */
public class NoticeUserListBean {
    private int current_page;
    private int last_page;
    private int total;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * type and status are bare ints with no named values here, so any branching on them
         * happens in the caller.
         */
        private int type;
        private String title;
        private String content;
        private int status;
        private int updated_at;
        /**
         * params is a String, not a nested bean, so any structure it has must be parsed by the
         * caller.
         */
        private String params;
        private int live_status;
        private int is_open_sign;
        private MySignInInfoBean my_sign_in_info;
        private TestAttendanceInfoBean test_attendance_info;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public String getParams() {
            return params;
        }

        public int getLive_status() {
            return live_status;
        }

        public int getIs_open_sign() {
            return is_open_sign;
        }

        public MySignInInfoBean getMy_sign_in_info() {
            return my_sign_in_info;
        }

        public TestAttendanceInfoBean getTest_attendance_info() {
            return test_attendance_info;
        }

        public static class MySignInInfoBean {
            private String created_at;

            public String getCreated_at() {
                return created_at;
            }
        }

        public static class TestAttendanceInfoBean {
            private int id;
            /**
             * my_answer_info is declared as Object, so its shape isn't fixed: a caller must check
             * it for null and test its runtime type before using it.
             */
            private Object my_answer_info;

            public int getId() {
                return id;
            }

            public Object getMy_answer_info() {
                return my_answer_info;
            }
        }
    }
}
