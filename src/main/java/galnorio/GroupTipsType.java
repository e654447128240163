package galnorio;

/** The kinds of group tip a family chat shows between messages; NONE is an ordinary message. */
public enum GroupTipsType {
    NONE,
    JOIN,
    INVITE,
    QUIT,
    KICKED,
    SET_ADMIN,
    CANCEL_ADMIN,
    GROUP_INFO_CHANGE,
    MEMBER_INFO_CHANGE
}
