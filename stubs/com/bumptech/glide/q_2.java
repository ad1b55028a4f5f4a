// Stand-in for Glide: a request manager.
package com.bumptech.glide;

public class q_2 {
}
