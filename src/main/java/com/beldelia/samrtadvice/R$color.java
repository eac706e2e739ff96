/*
 * Declares R$color as an empty final class with no members.
 */
package com.beldelia.samrtadvice;

public final class R$color {}
