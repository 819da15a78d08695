package com.bytedance.snail.ugc.impl.publish.model;

import java.io.Serializable;

/** The video creation a publish step (auth key, upload) hands on to the next one. */
public class VideoCreation implements Serializable {
}
