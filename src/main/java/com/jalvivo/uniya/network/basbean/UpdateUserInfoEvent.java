package com.jalvivo.uniya.network.basbean;

/** Posted on the event bus when the signed-in user's profile changed (new ID number, decoration worn). */
public class UpdateUserInfoEvent {
}
