// Stands in for the TopOn ad SDK's ATAdInfo: the shown ad's details (no ad is ever shown here).
package com.anythink.core.api;

public class ATAdInfo {
}
