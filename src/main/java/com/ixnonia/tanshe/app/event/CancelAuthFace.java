package com.ixnonia.tanshe.app.event;

/** Posted on the EventBus when the user gives up face verification on its result screen. */
public class CancelAuthFace {
}
