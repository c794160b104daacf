/*
 * Callback interface with one method that receives the text of an incoming message as a String.
 */
package com.pelsalor.groceryapp.utils;

public interface SmsListener
{
    void messageReceived(String message);
}
