package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth is not served on Maven Central).
 * Parameter type of FirebaseAuth.signInWithCredential.
 */
public abstract class AuthCredential {
}
