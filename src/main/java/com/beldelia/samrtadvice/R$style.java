/*
 * Declares R$style as an empty final class with no members.
 */
package com.beldelia.samrtadvice;

public final class R$style {}
