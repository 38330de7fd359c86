package com.torverex.cgjsq.callback;

/**
 * The callback a popup hands its input to. BasePopuHandle and BaseInputPopu only hold it.
 */
public interface PopuInputCallBack {
}
