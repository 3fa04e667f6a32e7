package com.ixnonia.tanshe.newcall;

/** Speed-match voice call, the voice side of NewSpeedVideoActivity. */
public class NewSpeedVoiceActivity extends VoiceActivity {
}
