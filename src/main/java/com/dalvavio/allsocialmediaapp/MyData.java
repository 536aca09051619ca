/*
 * An empty class; it declares no fields, methods or constructors.
 */
package com.dalvavio.allsocialmediaapp;

public class MyData {
}
