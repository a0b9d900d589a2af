package com.telnovik.spoc.bean;

/**
 * The reply to user/verify-person: the sign that lets the verified user open an exam.
 */
public class VerifyFaceSignBean {
    private String verify_face_sign;

    public String getVerify_face_sign() {
        return verify_face_sign;
    }
}
