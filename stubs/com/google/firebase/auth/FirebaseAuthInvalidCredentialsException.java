package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (firebase-auth is not
 * served on Maven Central). Extends the real FirebaseException from play-services-basement.
 * The failure of FirebaseAuth.signInWithCredential when the code is wrong.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode + ": " + detailMessage);
    }
}
