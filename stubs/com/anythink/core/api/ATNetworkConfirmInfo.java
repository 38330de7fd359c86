// Stands in for the TopOn ad SDK's ATNetworkConfirmInfo: a download confirmation's details.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
