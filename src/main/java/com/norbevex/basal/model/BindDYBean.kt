/*
 * A class with no fields, constructor parameters or methods.
 */
package com.norbevex.basal.model

class BindDYBean
