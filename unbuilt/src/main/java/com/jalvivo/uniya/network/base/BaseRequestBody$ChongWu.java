package com.jalvivo.uniya.network.base;

public class BaseRequestBody$ChongWu {
    public int id;
    public int petId;
    public int skillType; //	宠物技能类型（1吸血2嘲讽3治疗4净化）
    public int clothesId;
}
