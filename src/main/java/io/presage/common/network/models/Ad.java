/*
 * Empty ad model with no fields, kept by MRAID message handlers.
 */
package io.presage.common.network.models;

public final class Ad {
}
