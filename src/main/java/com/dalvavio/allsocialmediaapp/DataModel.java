/*
 * Declares an empty package-private type with no fields or methods.
 */
package com.dalvavio.allsocialmediaapp;

class DataModel {
}
