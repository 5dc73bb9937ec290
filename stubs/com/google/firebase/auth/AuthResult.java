package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.AuthResult (firebase-auth is not served on Maven Central).
 * Used only as the result type of FirebaseAuth.signInWithCredential.
 */
public interface AuthResult {
}
