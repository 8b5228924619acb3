/*
 * Holds the fixed title text of an occupational health and safety topic catalogue as public static
 * string arrays, with no methods or logic. mainTitles lists twelve top-level headings, and for
 * each heading one array with a matching name lists its topics. Further arrays list the subtopics
 * of a single topic, usually repeating that topic's text as a prefix of each entry. Levels are
 * tied together only by matching text and naming; no array refers to another. Every array is built
 * once when the class initializes and is shared by all readers in the process, and final fixes
 * only the array reference, so a write to an element is seen by every user.
 */
package ca.telvato.oshanswers.data;

/**
 * Used only through its static fields; nothing here needs an instance, though the implicit public
 * constructor still allows one.
 */
public class DataSources {

    /**
     * Twelve entries at indexes 0 to 11, in written order rather than sorted: "Health Promotion /
     * Wellness / Psychosocial" sits at index 10, after "Prevention & Control of Hazards" at 9. The
     * topic arrays below are declared in a different order (the health promotion array comes
     * before the information resources one), so declaration order cannot pair an index with its
     * array. Any code that picks a heading by position depends on this order, and inserting a
     * heading shifts every later index.
     */
    public static final String[] mainTitles =  {"Biological Hazards", "Chemicals & Materials", "Disease, Disorders & Injuries", "Ergonomics", "Health Safety Programs",
            "Information Resources & Referrals", "Legislation", "Occupations & WorkPlaces",
            "Physical Agents", "Prevention & Control of Hazards", "Health Promotion / Wellness / Psychosocial", "Safety Hazards"};

    /**
     * Twenty-five topics. Several, such as "Anthrax", "HIV/AIDS" and "Hepatitis B", also appear in
     * diseasesDisordersInjuriesTitles; Java interns equal string literals, so the repeated text is
     * one String instance and equals matches both copies.
     */
    public static final String[] biologicalHazardsTitles = {"Anthrax", "Bed Bugs in the Workplace", "Clostridium Difficile", "Common Cold", "Drug-Resistant Organisms", "Flood Clean-up", "HIV/AIDS", "Hantavirus", "Hepatitis A", "Hepatitis B", "Hepatitis C", "Histoplasmosis", "Indoor Air Quality - Moulds and Fungi", "Influenza", "Legionnaire's Disease", "Lyme Disease", "Methicillin-Resistant Staphylococcus Aureus", "Needlestick and Sharps Injuries", "Psittacosis", "Q Fever", "Rabies", "Toxoplasmosis", "Tuberculosis", "Working Safely around Stinging Insects", "Zika Virus" };

    /**
     * Forty entries, many of which head the subtopic arrays declared from here through
     * wHMIS2015Titles, e.g. "Asbestos" at index 0 and "Pesticides" at index 24. "How to Work
     * Safely with" is a bare stem: every entry of howToWorkSafelyWithTitles begins with it
     * followed by " - ". "WHMIS 1988" and "WHMIS 2015" also appear in legislationTitles, so the
     * same topic text sits under two headings.
     */
    public static final String[] chemicalMaterialsTitles = {"Asbestos", "Chemical Profiles", "Combustible Dust", "Compressed Gases", "Control Banding", "Converting Occupational Exposure Limits from mg/m3 to ppm", "Corrosive Materials", "Cryogenic Liquids", "Dangerously Reactive Liquids & Solids", "Diesel Exhaust", "Endocrine Disruptors", "First Aid for Chemical Exposures", "Flammable & Combustible Liquids", "Globally Harmonized System (GHS)", "How Do Particulates Enter the Respiratory System?", "How Workplace Chemicals Enter the Body", "How to Work Safely with", "Indoor Air Quality - General", "Lead on Construction Projects", "Metalworking Fluids", "Nanotechnology - Controls for Health Hazards", "Nanotechnology", "Organic Peroxides", "Oxidizing Liquids & Solids", "Pesticides", "Risk Phrases Used in the Countries of European Union", "Safety Phrases Used in the Countries of European Union", "Substitution of Chemicals - Considerations for Selection", "Swimming Pool Chemicals", "Synergism", "Toxic Materials", "Very Toxic Materials", "WHMIS 1988", "WHMIS 2015", "Waste Anesthetic Gases, Hazards of", "What Makes Chemicals Poisonous", "What are the Effects of Dust on the Lungs?", "What is a LD50 and LC50?", "Wood Dust - Health Effects", "Working with Household (Chlorine) Bleach"};

    /**
     * Each entry is "Asbestos - " plus a subject, extending the "Asbestos" entry of
     * chemicalMaterialsTitles; the trailing ellipsis in the last entry is part of the stored text.
     */
    public static final String[] chemicalMaterialsAsbestosTitles = {"Asbestos - Control Strategies for Workplaces", "Asbestos - Health Effects", "Asbestos - In the Home", "Asbestos - What is..."};

    /**
     * Twenty-seven substance names for the "Chemical Profiles" entry; unlike most subtopic arrays
     * they do not repeat the parent text as a prefix. "Asbestos" here is the same text as index 0
     * of chemicalMaterialsTitles, so a text search across both arrays finds it twice.
     */
    public static final String[] chemicalMaterialsChemicalProfilesTitles = {"Acetone", "Ammonia", "Asbestos", "Benzene", "Beryllium - Health Effects", "Carbon Dioxide", "Carbon Monoxide", "Chlorine", "Ethylene Oxide", "Formaldehyde Solutions", "Gasoline", "Hydrogen Sulfide", "Lead", "Mercury", "Methane", "Methyl Ethyl Ketone", "Methylene Chloride", "Phosphoric Acid (Solutions)", "Propane", "Silica, quartz", "Sodium Hydroxide", "Sulfur Dioxide", "Sulfuric Acid", "Titanium Dioxide", "Toluene", "Trichloroethylene", "Xylene (mixed isomers)"};
    /**
     * Like the other two-entry arrays that follow, index 0 is "<topic> - Hazards" and index 1 is
     * "How Do I Work Safely with - <topic>". The "How Do I" wording differs from the "How to" stem
     * in howToWorkSafelyWithTitles, so a single prefix test does not match both groups.
     */
    public static final String[] chemicalMaterialsCompressedGasesTitles = {"Compressed Gases - Hazards", "How Do I Work Safely with - Compressed Gases"};
    public static final String[] chemicalMaterialsHazardsCorrosiveMaterialsTitles = {"Corrosive Material - Hazards", "How Do I Work Safely with - Corrosive Material"};
    public static final String[] chemicalMaterialsCryogenicLiquidsTitles = {"Cryogenic Liquids - Hazards", "How Do I Work Safely with - Cryogenic Liquids"};
    public static final String[] chemicalMaterialsDangerouslyReactiveLiquidsSolidsTitles = {"Dangerously Reactive Liquids & Solids - Hazards", "How Do I Work Safely with - Dangerously Reactive Liquids & Solids"};
    /**
     * Three entries rather than two: the hazards title, then two "How Do I Work Safely with"
     * titles that differ only in the parenthesised qualifier, (General) at index 1 and (Static
     * Electricity) at index 2.
     */
    public static final String[] flammableCombustibleLiquidsTitles = {"Flammable & Combustible Liquids - Hazards", "How Do I Work Safely with - Flammable & Combustible Liquids (General)", "How Do I Work Safely with - Flammable & Combustible Liquids (Static Electricity)"};
    /**
     * Splits one glossary into three alphabetical ranges, A - G, H - M and N - Z, which taken in
     * order cover the alphabet without overlap.
     */
    public static final String[] glossaryCommonTermsInMSDSsTitles = {"MSDS Glossary of Terms - A - G", "MSDS Glossary of Terms - H - M", "MSDS Glossary of Terms - N - Z"};
    /**
     * Eleven titles, each starting "How to Work Safely with - " and naming a pictogram or hazard
     * class. The backslash-escaped quotes are Java escapes, so each stored string contains real
     * double-quote characters around the name. A substring search for "Flame" matches both index 3
     * ("Flame") and index 8 ("Flame Over Circle").
     */
    public static final String[] howToWorkSafelyWithTitles = {"How to Work Safely with - Products using the \"Environment\" Pictogram", "How to Work Safely with - Hazardous Products using the \"Biohazardous Infectious Materials\" Pictogram", "How to Work Safely with - Hazardous Products Classified as \"Simple Asphyxiants\"", "How to Work Safely with - Hazardous Products Using the \"Flame\" Pictogram", "How to Work Safely with - Hazardous Products using \"Gas Cylinder\" Pictogram", "How to Work Safely with - Hazardous Products using the \"Corrosion\" Pictogram", "How to Work Safely with - Hazardous Products using the \"Exclamation Mark\" Pictogram", "How to Work Safely with - Hazardous Products using the \"Exploding Bomb\" Pictogram", "How to Work Safely with - Hazardous Products using the \"Flame Over Circle\" Pictogram", "How to Work Safely with - Hazardous Products using the \"Health Hazard\" Pictogram", "How to Work Safely with - Hazardous Products using the \"Skull and Crossbones\" Pictogram"};
    public static final String[] chemicalMaterialsOrganicPeroxidesTitles = {"Organic Peroxides - Hazards", "How Do I Work Safely with - Organic Peroxides"};
    public static final String[] chemicalMaterialsOxidizingLiquidsSolidsTitles = {"Oxidizing Liquids & Solids - Hazards", "How Do I Work Safely with - Oxidizing Liquids & Solids"};
    /**
     * Six titles, each "Pesticides - " plus a subject, sorted by that subject from First Aid at
     * index 0 to Working Safely at index 5.
     */
    public static final String[] pesticidesTitles = {"Pesticides - First Aid", "Pesticides - General", "Pesticides - Health Effects", "Pesticides - Labels", "Pesticides - Re-entry Time", "Pesticides - Working Safely"};
    public static final String[] chemicalMaterialsToxicMateiralsTitles = {"Toxic Mateirals - Hazards", "How Do I Work Safely with - Toxic Mateirals"};
    public static final String[] chemicalMaterialsVeryToxicMateiralsTitles = {"Very Toxic Mateirals - Hazards", "How Do I Work Safely with - Very Toxic Mateirals"};
    /**
     * Seven entries, not strictly alphabetical: "General" leads at index 0, the rest follow by
     * subject, and the two MSDS titles at indexes 5 and 6 differ only after the colon.
     */
    public static final String[] wHMIS1988Titles = {"WHMIS 1988 - General", "WHMIS 1988 - Classification", "WHMIS 1988 - Education and Training", "WHMIS 1988 - For Laboratories", "WHMIS 1988 - Labelling Requirements", "WHMIS 1988 - Material Safety Data Sheets (MSDSs): Creating", "WHMIS 1988 - Material Safety Data Sheets (MSDSs): General"};
    /**
     * Eleven entries ordered by subject; "WHMIS 2015 - Glossary" at index 3 is the title that
     * legislationWHMIS2015Titles divides into letter ranges.
     */
    public static final String[] wHMIS2015Titles = {"WHMIS 2015 - Confidential Business Information (CBI)", "WHMIS 2015 - Education and Training", "WHMIS 2015 - General", "WHMIS 2015 - Glossary", "WHMIS 2015 - Hazard Classes and Categories", "WHMIS 2015 - Labels", "WHMIS 2015 - Laboratories", "WHMIS 2015 - Pictograms", "WHMIS 2015 - Safety Data Sheet (SDS)", "WHMIS 2015  - WHMIS Program", "WHMIS 2015 - Variances"};



    /**
     * Shares many entries with biologicalHazardsTitles, and "Beryllium - Health Effects" is also
     * in chemicalMaterialsChemicalProfilesTitles. "HIV/AIDS" here is the entry the next array
     * expands; the identical text also sits in biologicalHazardsTitles.
     */
    public static final String[] diseasesDisordersInjuriesTitles = {"Acne", "Alzheimer's Disease", "Anthrax", "Asthma, Work-related", "Avian Influenza", "Beryllium - Health Effects", "Bursitis", "Cancer Sites Associated with Occupational Exposures", "Carpal Tunnel Syndrome", "Chronic Obstructive Pulmonary Diseases", "Common Cold", "Coronavirus", "De Quervain's Disease", "Dermatitis, Allergic Contact", "Dermatitis, Irritant Contact", "Diabetes in the Workplace", "Dupuytren's Contracture", "Ebola", "Extrinsic Allergic Alveolitis", "Farmer's Lung", "Ganglion Cyst", "Good Hygiene Practices - Reducing the Spread of Infections and Viruses", "HIV/AIDS", "Hand Washing: Reducing the Risk of Common Infections", "Hantavirus", "Hepatitis A", "Hepatitis B", "Hepatitis C", "Histoplasmosis", "Hypothenar Hammer Syndrome", "Latex Allergy", "Legionnaires' Disease", "Lyme Disease", "Medical History Checklist: Symptoms Survey for Work-Related Musculoskeletal", "Multi-Drug Resistant Tuberculosis (MDR TB)", "Needlestick and Sharps Injuries", "Occupational Cancer", "Occupations or Occupational Groups Associated with Carcinogen Exposures", "Osteoarthritis", "Pandemic Influenza (Flu)", "Post Traumatic Stress Disorder (PTSD)", "Psittacosis", "Q Fever", "Rabies", "Raynaud's Phenomenon", "Sarcoidosis", "Severe Acute Respiratory Syndrome (SARS)", "Silicosis", "Skin Cancer and Sunlight", "Tendon Disorders", "Tennis Elbow", "Thoracic Outlet Syndrome", "Toxoplasmosis", "Tuberculosis", "Vermiculite Insulation Containing Asbestos", "West Nile Virus", "Work-related Musculoskeletal Disorders (WMSDs)"};

    /**
     * Eleven titles with the common prefix "HIV/AIDS Precautions - ". The Embalming and Morgues
     * pair at indexes 3 and 4 differ only by the trailing " - Procedures", so a startsWith test on
     * index 3's text matches both.
     */
    public static final String[] hIVAIDSDiseasesDisordersInjuriesTitles = {"HIV/AIDS Precautions - CPR Training Manikins", "HIV/AIDS Precautions - Correctional Institutions", "HIV/AIDS Precautions - Dental", "HIV/AIDS Precautions - Embalming and Morgues", "HIV/AIDS Precautions - Embalming and Morgues - Procedures", "HIV/AIDS Precautions - Emergency Personnel", "HIV/AIDS Precautions - HIV/AIDS in the Workplace", "HIV/AIDS Precautions - Health Care", "HIV/AIDS Precautions - Laboratories", "HIV/AIDS Precautions - Needles and Sharps", "HIV/AIDS Precautions - Workplace Concerns"};

    /**
     * Twenty-four topics. Six of them, Hand Tool Ergonomics, Manual Materials Handling (MMH),
     * NIOSH Lifting Equation (revised), Office Ergonomics and the sitting and standing entries,
     * have subtopic arrays declared after this one. The two "Exercises for a Healthy Back" titles,
     * "Extended Workday: Health & Safety Issues" and "Rotational Shiftwork" also appear in
     * healthPromotionWellnessPsychosocialTitles.
     */
    public static final String[] ergonomicsTitles = {"Anti-fatigue Mats", "Back Belts", "Back Injury Prevention", "Conveyors - Ergonomics", "Driving and Ergonomics", "Exercises for a Healthy Back", "Exercises for a Healthy Back - Advanced", "Extended Workday: Health & Safety Issues", "Hand Tool Ergonomics", "Lighting Ergonomics - Checklist", "Lighting Ergonomics - General", "Lighting Ergonomics - Light Flicker", "Lighting Ergonomics - Survey and Solutions", "Manual Materials Handling (MMH)", "NIOSH Lifting Equation (revised)", "Office Ergonomics", "Pushing & Pulling - General", "Pushing & Pulling - Handcarts", "Rotational Shiftwork", "Shovelling", "Shovelling - Snow", "Work-related Musculoskeletal Disorders (WMSDs) - Risk Factors", "Working in a Sitting Position", "Working in a Standing Position"};

    /**
     * Five titles prefixed "Hand Tool Ergonomics - ", ordered by subject, so "Introduction" falls
     * at index 1 rather than first.
     */
    public static final String[] handToolErgonomicsTitles = {"Hand Tool Ergonomics - Health Hazards", "Hand Tool Ergonomics - Introduction", "Hand Tool Ergonomics - Job Design", "Hand Tool Ergonomics - Tool Design", "Hand Tool Ergonomics - Workspace Design"};

    /**
     * Nineteen entries under the short prefix "MMH - ", the abbreviation in parentheses in the
     * parent entry "Manual Materials Handling (MMH)". The suffixes "- I" and "- II" mark two-part
     * subjects, which the alphabetical order keeps next to each other.
     */
    public static final String[] manualMaterialsHandlingErgonomicsTitles = {"MMH - Compact Bags", "MMH - Compact Loads", "MMH - Drums and Barrels", "MMH - General Practice", "MMH - Handholds on Load and Gripping Aids - I", "MMH - Handholds on Load and Gripping Aids - II", "MMH - Health Hazards", "MMH - Hoisting and Moving Heavy Objects", "MMH - Introduction", "MMH - Large and Heavy Sacks", "MMH - Layouts for Storing", "MMH - Materials Flow", "MMH - Mechanical Aids for Transporting Materials - I", "MMH - Mechanical Aids for Transporting Materials - II", "MMH - Mechanical Aids: Levers and Rollers", "MMH - Sheet Materials", "MMH - Tall Cylinders", "MMH - Team Handling", "MMH - Work Space Layout"};

    /**
     * A trailing comma after the last literal is legal in a Java array initializer and adds no
     * element, so this array holds five titles at indexes 0 to 4. The entries carry no parent
     * prefix and read as lifting-equation subtopics only through this array.
     */
    public static final String[] nIOSHLiftingEquationErgonomicsTitles = {"Assessing Relevant Handling Factors", "Calculating Recommended Weight Limit (RWL)", "Frequency Factor", "Horizontal Distance Multiplier Factor", "Vertical Distance Multiplier Factor",};

    /**
     * Fifteen entries; "Computer Mouse" at index 2 is expanded by
     * computerMouseOfficeErgonomicsTitles, giving a third level below "Ergonomics" in mainTitles
     * and "Office Ergonomics" in ergonomicsTitles.
     */
    public static final String[] officeErgonomicsTitles = {"Computer Glasses", "Computer Monitors and Display Colours", "Computer Mouse", "Ergonomic Chair", "Eye Discomfort in the Office", "How to Adjust Office Chairs", "Major Work-Related Risk Factors", "Personal or Individual Risk Factors", "Positioning the Monitor", "Purchasing Ergonomic Office Furniture", "Sit/Stand Desk", "Space Requirements for Office Work", "Stretching - At the Workstation", "The Modern Office", "Wrist Rests"};

    /**
     * Four short titles without a parent prefix; the two placement titles at indexes 1 and 2 share
     * the stem "Location - ".
     */
    public static final String[] computerMouseOfficeErgonomicsTitles = {"Common Problems from Use", "Location - Beside Keyboard", "Location - Between Keyboard and Operator", "Selection and Use"};

    /**
     * Seven entries ordered by text, so "Overview" sits at index 3. "Working in Standing/Sitting
     * Positions" at index 6 is also the last entry of workingInStandingPositionTitles.
     */
    public static final String[] workingInSittingPositionTitles = {"Alternative Chairs", "Basic Requirements", "Good Body Position", "Overview", "What to Avoid while Sitting", "Work Chairs", "Working in Standing/Sitting Positions"};

    /**
     * Unlike the sitting array, index 0 here carries the full parent text as a prefix; index 1 is
     * the title it shares with the sitting array.
     */
    public static final String[] workingInStandingPositionTitles = {"Working in a Standing Position - Basic Information", "Working in Standing/Sitting Positions"};


    /**
     * Mostly alphabetical but not strictly: "Fire Protection" sits between "First Aid - General"
     * and the other two "First Aid - " titles, and "Trenching and Excavation" comes before
     * "Telework / Telecommuting". Arrays.binarySearch requires sorted input, so it cannot be
     * applied to this order as written. "Health and Safety Committees" and "Occupational Hygiene"
     * are expanded by the next two arrays.
     */
    public static final String[] healthSafetyProgramsTitles = {"Accident Investigation", "Basic OH&S Program Elements", "Business Continuity Plan - Pandemic", "Confined Space - Introduction", "Confined Space - Program", "Effective Workplace Inspections", "Emergency Management Checklist", "Emergency Planning", "Employee Assistance Programs (EAP)", "Employee Orientation Checklist", "Ergonomic Safe Patient Handling Program", "Fall Protection - Fall Protection Plan (General)", "Fall Protection - Guardrails", "Fall Protection - Safety Net Systems", "Fall Protection - Toeboards", "First Aid - General", "Fire Protection", "First Aid - Administering Naloxone (naloxone hydrochloride)", "First Aid - Using an Epinephrine Auto-injector", "Guide to Writing an OHS Policy Statement", "Handling Suspicious Mail", "Hazard Control", "Hazard Identification", "Hazard Reporting by Employee", "Hazard and Risk", "Hazardous Energy Control Programs", "Health and Safety Committees", "Impairment at Work", "Inspection Checklist - Sample Checklist for Chemical or Product Inventory", "Inspection Checklist - Sample Checklist for Outdoor Areas", "Inspection Checklists - General Information", "Inspection Checklists - Sample Checklist for Manufacturing Facilities", "Inspection Checklists - Sample Checklist for Offices", "Job Design", "Job Safety Analysis", "Lockout/Tag out", "Noise - Audiometric Tests", "Occupational Hygiene", "Office Relocation", "Opioids in the Workplace", "Opioids (including Fentanyl) Precautions for first responders", "Risk Assessment", "Sample Risk Assessment Form", "Sanitation and Infection Control for Cleaning Staff", "Scent-Free Policy for the Workplace", "Selecting and Hiring an OH&S Consultant", "Trenching and Excavation", "Telework / Telecommuting", "Travel Safety", "Working Alone - General", "Working Alone - Handling Money", "Working Alone - Off-site", "Working Alone - Working With Patients", "Working in extreme conditions", "Working on or near Ice Covered Water - Basic Information", "Working on or near water", "Workplace Housekeeping - Basic Guide", "Workplace Housekeeping - Checklist for Construction Sites", "Workplace Housekeeping - Checklist for General Inspection", "Workplace Housekeeping - Checklist for Stockpiling", "Workplace Housekeeping - Checklist for Workplace Housekeeping"};

    /**
     * Five titles prefixed "Joint Health and Safety Committee - ", which is not the parent text
     * "Health and Safety Committees", so a startsWith test on the parent finds none of them; the
     * question mark in the last entry is part of its text.
     */
    public static final String[] healthAndSafetyCommitteesTitles = {"Joint Health and Safety Committee - Creation", "Joint Health and Safety Committee - Effective and Efficient", "Joint Health and Safety Committee - Measuring Effectiveness", "Joint Health and Safety Committee - Structure", "Joint Health and Safety Committee - What is a Joint Health and Safety Committee?"};

    /**
     * Two titles whose prefix "Occupational Hygiene - " begins with the parent entry's exact text,
     * so a startsWith test on that text selects both.
     */
    public static final String[] occupationalHygieneTitles = {"Occupational Hygiene - Occupational Disease", "Occupational Hygiene - Occupational Exposure Limits"};




    /**
     * Its heading is index 10 of mainTitles, though it is declared before
     * informationResourcesReferralsTitles. Several entries repeat text from ergonomicsTitles or
     * healthSafetyProgramsTitles, e.g. "Employee Assistance Programs (EAP)". "Impairment at Work
     * Reporting and Responding" is a different string from "Impairment at Work", so exact-text
     * matching treats them as separate topics.
     */
    public static final String[] healthPromotionWellnessPsychosocialTitles = {"Active Living At Work", "Aging Workers", "Bullying in the Workplace", "Employee Assistance Programs (EAP)", "Environmental Tobacco Smoke (ETS): General Information and Health Effects", "Environmental Tobacco Smoke (ETS): Workplace Policy", "Exercises for a Healthy Back", "Exercises for a Healthy Back - Advanced", "Extended Workday: Health & Safety Issues", "Fatigue", "Fit to Work", "Flexible Work Arrangements", "Healthy Eating at Work", "Impairment at Work Reporting and Responding", "Internet Harassment or Cyberbullying", "Medical Marijuana", "Mental Health - Active Listening", "Mental Health - Addressing Conflicts", "Mental Health - Dealing with Stress in the Workplace", "Mental Health - How to Address and Support", "Mental Health - Introduction", "Mental Health - Job Burnout", "Mental Health - Psychosocial Risk Factors in the Workplace", "Mental Health at Work", "Mental Health - Recognizing Psychological Health and Safety Hazards", "Mental Health - Return to Work", "Musculoskeletal Disorders - Psychosocial Factors", "Rotational Shiftwork", "Sample Workplace Health and Wellness Survey", "Samples of Workplace Health Program Elements", "Substance Abuse in the Workplace", "Violence in the Workplace", "Violence in the Workplace - Domestic Violence", "Violence in the Workplace - Negative Interactions", "Violence in the Workplace - Parking Lot Safety", "Violence in the Workplace - Warning Signs", "Violence in the Workplace - Working Late", "Walking - Still Our Best Medicine", "Work/Life Balance", "Workplace Health and Wellness Program - Getting Started", "Workplace Stress - General"};

    /**
     * Nine reference entries. "Canadian Government Departments Responsible for OH&S" and
     * "Provincial Workers' Compensation Boards in Canada" also appear, with identical text, in
     * legislationTitles.
     */
    public static final String[] informationResourcesReferralsTitles = {"Acronyms", "Canadian Government Departments Responsible for OH&S", "Canadian Government Departments Responsible for the Environment", "Courses in OH&S Canada", "Employment and Human Rights", "ILO-CIS - The International OS&H Information Centre", "Provincial Workers' Compensation Boards in Canada", "Work Injury Statistics", "Workers' Advisor or Advocate Offices Across Canada"};


    /**
     * Sixteen entries at indexes 0 to 15. "Transportation of Dangerous Goods (TDG)" at index 12 is
     * expanded by transportationOfDangerousGoodsTitles, and "WHMIS 2015 - Glossary" at index 15 is
     * split into letter ranges by legislationWHMIS2015Titles. "WHMIS 1988" and "WHMIS 2015" at 13
     * and 14 repeat chemicalMaterialsTitles entries.
     */
    public static final String[] legislationTitles = {"Bill C-45 - Overview", "Canadian Government Departments Responsible for OH&S", "OH&S Legislation in Canada - Basic Responsibilities", "OH&S Legislation in Canada - Due Diligence", "OH&S Legislation in Canada - Injury Reporting", "OH&S Legislation in Canada - Internal Responsibility System", "OH&S Legislation in Canada - Introduction", "OH&S Legislation in Canada - Responsibilities of Directors or Senior Managers", "OH&S Legislation in Canada - Three Rights of Workers", "OHS Posting Requirements", "Precarious Employment and Vulnerable Workers", "Provincial Workers' Compensation Boards in Canada", "Transportation of Dangerous Goods (TDG)", "WHMIS 1988", "WHMIS 2015", "WHMIS 2015 - Glossary"};

    /**
     * Three titles, each the full parent text plus " - " and a subject in alphabetical order, so
     * "Overview" sits at index 1.
     */
    public static final String[] transportationOfDangerousGoodsTitles = {"Transportation of Dangerous Goods (TDG) - Classification", "Transportation of Dangerous Goods (TDG) - Overview", "Transportation of Dangerous Goods (TDG) - Training"};

    /**
     * Uses the same A - G, H - M, N - Z split as the MSDS glossary array, applied to "WHMIS 2015 -
     * Glossary"; that text followed by a space prefixes every entry.
     */
    public static final String[] legislationWHMIS2015Titles = {"WHMIS 2015 - Glossary A - G", "WHMIS 2015 - Glossary H - M", "WHMIS 2015 - Glossary N - Z"};

    /**
     * Occupation and workplace names; "Telework / Telecommuting" also appears in
     * healthSafetyProgramsTitles.
     */
    public static final String[] occupationsWorkplacesTitles = {"Bottle Recycling Department of a Brewery", "Cabinet Manufacturing", "Caregiver/Housekeeper", "Carpenter", "Commercial Fishing", "Construction Worker - General", "Cooks", "Delivery Persons - General", "Drivers - Distance (General)", "Electrician", "Farmer", "Fire Fighter", "Fish Processing", "Food and Beverage Servers", "Glazier (Glass Worker)", "Hairdresser", "Hotel Housekeeping", "Hotel Laundry", "Laboratory Technician and Technologist", "Landscaper", "Mechanic", "Nurse (Registered)", "Office - General", "Painter", "Paramedics", "Pest Controller and Fumigator", "Plumber", "Police", "Retail Sales and Service - General", "Server - General", "Shipping & Receiving", "Supermarket Meat Department", "Telework / Telecommuting", "Tree Planter", "Welder"};
    /**
     * Grouped by shared stems such as "Cold Environments - ", "Hot Environments - " and eight
     * "Noise - " titles. "Noise - Audiometric Tests" sits in healthSafetyProgramsTitles instead,
     * so filtering this array by the "Noise - " stem does not gather every noise title.
     * "Vibration" is expanded by the next array.
     */
    public static final String[] physicalAgentsTitles = {"Cold Environments - General", "Cold Environments - Health Effects and First Aid", "Cold Environments - Working in the Cold", "Exposure to Radiofrequency Energy from Cellular Telephones", "Extreme Hot or Cold Temperature Conditions", "Hot Environments - Control Measures", "Hot Environments - Health Effects and First Aid", "Humidex Rating and Work", "Laser Plumes - Health Care Facilities", "Lasers - Health Care Facilities", "Maximum Temperature Limit for Working", "Microwave Ovens and their Hazards", "Noise - Auditory Effects", "Noise - Basic Information", "Noise - Control Measures", "Noise - Hearing Conservation Program", "Noise - Measurement of Workplace Noise", "Noise - Non-Auditory Effects", "Noise - Occupational Exposure Limits for Extended Workshifts", "Noise - Occupational Exposure Limits in Canada", "Radiation - Quantities and Units of Ionizing Radiation", "Radon in Buildings", "Temperature Conditions - Legislation", "Thermal Comfort for Office Work", "Ultraviolet Radiation", "Vibration"};

    /**
     * Three titles prefixed "Vibration - ", ordered by subject, so "Introduction" is at index 1.
     */
    public static final String[] vibrationTitles = {"Vibration - Health Effects", "Vibration - Introduction", "Vibration - Measurement, Control and Standards"};

    /**
     * Twenty entries, ten of them "How Do I Work Safely with - " titles for the chemical hazard
     * groups. Their wording differs in places from the matching titles in the chemical subtopic
     * arrays, e.g. "and" here where the flammable and dangerously reactive titles use "&", so
     * exact-text comparison does not pair them.
     */
    public static final String[] preventionControlOfHazardsTitles = {"Contact Lenses at Work", "Effective Workplace Inspections", "Food and Kitchen Hygiene", "Emergency Showers and Eyewash Stations", "How Do I Work Safely with - Compressed Gases", "How Do I Work Safely with - Corrosive Liquids and Solids", "How Do I Work Safely with - Cryogenic Liquids", "How Do I Work Safely with - Dangerously Reactive Liquids and Solids", "How Do I Work Safely with - Flammable and Combustible Liquids (General)", "How Do I Work Safely with - Flammable and Combustible Liquids (Static Electricity)", "How Do I Work Safely with - Organic Peroxides", "How Do I Work Safely with - Oxidizing Liquids and Solids", "How Do I Work Safely with - Toxic Materials", "How Do I Work Safely with - Very Toxic Materials", "Industrial Ventilation", "Personal Protective Equipment", "Prevention of Slips, Trips and Falls", "Respiratory Protection Against Airborne Infectious Agents for Health Care Workers", "Routine Practices", "Substitution of Chemicals - Considerations for Selection"};

    /**
     * Nine titles numbered 1- to 9-. A plain string sort keeps this order only while every number
     * has one digit; a tenth entry "10-" would sort before "2-".
     */
    public static final String[] industrialVentilationTitles = {"1-Introduction", "2-Units and Measures", "3-Ducts", "4-Fans", "5-Hoods", "6-Air Cleaning Devices", "7-Installation and Maintenance (General)", "8-Troubleshooting", "9-Glossary of Common Terms"};

    /**
     * Nineteen entries. "Routine Practices" is also in preventionControlOfHazardsTitles, and "Fall
     * Protection - Travel Restraint System" shares its stem with the "Fall Protection - " titles
     * in healthSafetyProgramsTitles.
     */
    public static final String[] personalProtectiveEquipmentTitles = {"Body Belts, Harnesses, and Lanyards", "Chemical Protective Clothing - Glove Selection", "Designing an Effective PPE Program", "Fall Protection - Travel Restraint System", "Foot Comfort and Safety at Work", "Footwear - Assessment Checklist", "Headwear, Care of", "Hearing Protectors", "High-Visibility Safety Apparel", "Personal Protective Clothing - Trade Names, Manufacturers", "Protection Against Drowning", "Respirator Care", "Respirators - Respirators Versus Surgical Masks", "Respirator Selection", "Respirators - Wearing a Respirator", "Routine Practices", "Safety Footwear", "Safety Glasses and Face Protectors", "Who Pays for PPE?"};

    /**
     * Thirty-two titles. Sixteen of them head the subtopic arrays declared from
     * abrasiveWheelsTitles to the end of the class, and those arrays follow the same relative
     * order as their parents here.
     */
    public static final String[] safetyHazardsTitles = {"Abrasive Wheels", "Battery Charging", "Chainsaws", "Cleaning with Compressed Air", "Conveyors - Safety", "Driving Tips - Using Cellular Telephones and Other Devices", "Driving Tips - Winter", "Driving - Vehicle Inspection", "Electrical Safety - Basic Information", "Emergency Showers and Eyewash Stations", "Fire Extinguishers - Portable", "Forklift Trucks", "Garages", "Hand Tools", "Holiday Safety", "Ladders", "Landscaping", "Materials Handling", "Metalworking Machines", "Parking Lots - Fall Prevention", "Platforms", "Powered Hand Tools", "Prevention of Slips, Trips and Falls", "Road work", "Safeguarding", "Stairways - Fall Prevention", "Tractors", "Weather - High Winds", "Weather - Lightning", "Welding", "Woodworking Machines", "Working Safely with Sharp Blades or Edges"};

    /**
     * Five entries without a parent prefix: two on bench and pedestal grinders, two on portable
     * grinders and one on handling and storage.
     */
    public static final String[] abrasiveWheelsTitles = {"Bench and Pedestal Wheel Mounting", "Handling and Storing of Bonded Abrasive Wheels", "Use of Bench and Pedestal Grinders", "Use of Portable Grinders", "Wheel Mounting on Portable Grinders"};

    /**
     * Six titles prefixed "Chainsaws - ", ordered by subject from "Basic Saw Operations" at index
     * 0 to "Safe Use of Chain Saws" at index 5.
     */
    public static final String[] chainsawsTitles = {"Chainsaws - Basic Saw Operations", "Chainsaws - Handling, Transportation & Storage", "Chainsaws - Kickback", "Chainsaws - Maintenance and Service", "Chainsaws - Personal Protective Equipment and Clothing", "Chainsaws - Safe Use of Chain Saws"};

    /**
     * Thirteen titles prefixed "Forklift Trucks - "; indexes 9 and 10 both cover propane, one on
     * propane-powered vehicles and one on handling the fuel.
     */
    public static final String[] forkliftTrucksTitles = {"Forklift Trucks - Batteries", "Forklift Trucks - Common Factors in Forklift Accidents", "Forklift Trucks - Daily Checks", "Forklift Trucks - Fork Safety", "Forklift Trucks - Load Handling", "Forklift Trucks - Loading and Unloading Vehicles", "Forklift Trucks - Maintaining Truck Control", "Forklift Trucks - Maintenance", "Forklift Trucks - Professional Operator", "Forklift Trucks - Propane-powered Vehicles (including forklift trucks)", "Forklift Trucks - Safe Handling of Propane (LPG) Fuel", "Forklift Trucks - Traffic Management", "Forklift Trucks - Work Platforms to Elevate Personnel"};

    /**
     * Seventeen titles. Some, such as the two "Hydraulic Lifts" entries at indexes 5 and 6,
     * contain a second " - ", so splitting on the first " - " yields "Garages" and a subject that
     * still holds a dash.
     */
    public static final String[] garagesTitles = {"Garages - Autobody Frame Straightening", "Garages - Autobody Repair", "Garages - Batteries", "Garages - Fuel Safety", "Garages - General Requirements", "Garages - Hydraulic Lifts - General Information", "Garages - Hydraulic Lifts - Operation", "Garages - Inflating Tires on Wheels with Split Rims or Rims using Retainer Rings", "Garages - Road Service", "Garages - Servicing Split Rim Wheels", "Garages - Servicing Vehicles", "Garages - Single-piece Rim Wheels", "Garages - Tire Precautions", "Garages - Vehicle Maintenance", "Garages - Washing and Cleaning", "Garages - Work Practices", "Garages - Working Under Vehicles"};

    /**
     * Fifteen titles whose prefix "Hand Tools - " equals the parent entry in safetyHazardsTitles,
     * unlike "Hand Tool Ergonomics - " in handToolErgonomicsTitles, which lacks the s.
     */
    public static final String[] handToolsSafetyHazardsTitles = {"Hand Tools - Clamps", "Hand Tools - Cutting Tools for Bolts, Cables, and Strapping", "Hand Tools - Gear Pullers", "Hand Tools - General Hand Tool Operation", "Hand Tools - Hammers", "Hand Tools - Hand Saw", "Hand Tools - Non-sparking tools", "Hand Tools - Pipe Tools - Wrenches, Cutters, Reamers, and Threaders", "Hand Tools - Pliers and Wire Cutters", "Hand Tools - Screwdrivers", "Hand Tools - Snips", "Hand Tools - Struck Tools", "Hand Tools - Vises", "Hand Tools - Wood Chisels", "Hand Tools - Wrenches"};

    /**
     * Eight titles prefixed "Ladders - ", ordered by subject, with index 0 on climbing and index 7
     * on storage and handling.
     */
    public static final String[] laddersTitles = {"Ladders - Climbing Up and Down Safely", "Ladders - Extension", "Ladders - Fixed Access", "Ladders - Inspection", "Ladders - Portable", "Ladders - Securing Portable", "Ladders - Step", "Ladders - Storage and Handling"};

    /**
     * Seventeen titles. Indexes 7 and 8 share the longer stem "Landscaping - Pesticides - " and
     * overlap the subject matter of pesticidesTitles.
     */
    public static final String[] landscapingTitles = {"Landscaping - Equipment", "Landscaping - Garden Tractors", "Landscaping - General", "Landscaping - Grass Trimmers and Brush Cutters", "Landscaping - Infectious Waste", "Landscaping - Loaders", "Landscaping - Manual Materials Handling", "Landscaping - Pesticides - Personal Protective Equipment", "Landscaping - Pesticides - Precautions", "Landscaping - Poisonous Plants", "Landscaping - Riding Lawn Mowers", "Landscaping - Rotary Power Lawn Mowers", "Landscaping - Shovelling and Digging", "Landscaping - Snow Blower", "Landscaping - Tree Trimming", "Landscaping - Vehicle Start-up - the Circle Check", "Landscaping - Waste Management"};

    /**
     * Seventeen titles prefixed "Materials Handling - ". The crane titles at indexes 2 to 5 stay
     * together only because their text sorts next to each other.
     */
    public static final String[] materialsHandlingTitles = {"Materials Handling - Chain Slings", "Materials Handling - Choosing Slings", "Materials Handling - Crane Hitches", "Materials Handling - Crane Maintenance", "Materials Handling - Crane Pre-operation Inspection", "Materials Handling - Crane and Hoist Hand Signals", "Materials Handling - Fibre Rope Slings", "Materials Handling - Hoist Wire Rope", "Materials Handling - Lifting With Eye Bolts", "Materials Handling - Metal Mesh Slings", "Materials Handling - Overhead Crane Operation", "Materials Handling - Plate Clamp Inspection and Use", "Materials Handling - Slinging on Overhead Crane Hooks", "Materials Handling - Synthetic Web Slings", "Materials Handling - Use of Materials Hoists", "Materials Handling - Use of Shackles", "Materials Handling - Wire Rope Slings"};

    /**
     * Ten titles; the cold and hot metal saw entries at indexes 4 and 5 differ only in the
     * parenthesised word.
     */
    public static final String[] metalworkingMachinesTitles = {"Metalworking Machines - Drill Presses", "Metalworking Machines - General", "Metalworking Machines - Heat-treating", "Metalworking Machines - Lathes", "Metalworking Machines - Metal Saws (Cold)", "Metalworking Machines - Metal Saws (Hot)", "Metalworking Machines - Milling Machines", "Metalworking Machines - Planers", "Metalworking Machines - Shapers", "Metalworking Machines - Surface Grinders"};

    /**
     * Nine titles prefixed "Platforms - ", covering elevating platforms, frame and rolling
     * scaffolds and suspended work.
     */
    public static final String[] platformsTitles = {"Platforms - Bucket (Aerial Devices)", "Platforms - Decks", "Platforms - Elevating Platforms", "Platforms - Elevating Use", "Platforms - Frame Scaffold Components", "Platforms - Frame Scaffold Set Up", "Platforms - Rolling Scaffold", "Platforms - Scaffold Use", "Platforms - Suspended Work"};

    /**
     * Eleven titles. The pneumatic titles at indexes 5 and 6 and the two saw titles at 9 and 10
     * form sub-groups by shared text after the prefix.
     */
    public static final String[] poweredHandToolsTitles = {"Powered Hand Tools - Belt Sanders", "Powered Hand Tools - Drills", "Powered Hand Tools - Electric Tools - Basic Safety", "Powered Hand Tools - Ergonomics", "Powered Hand Tools - Planers", "Powered Hand Tools - Pneumatic Nailing and Stapling Tools", "Powered Hand Tools - Pneumatic Tools - Basic Safety", "Powered Hand Tools - Powder-Actuated Tools", "Powered Hand Tools - Routers", "Powered Hand Tools - Saws - Circular", "Powered Hand Tools - Saws - Sabre, Jig and Reciprocating"};

    /**
     * Three titles prefixed "Road Work - ", two of them on traffic control.
     */
    public static final String[] roadWorkTitles = {"Road Work - Backing Up Safely", "Road Work - Traffic Control Person", "Road Work - Traffic Control Zone"};

    /**
     * Two titles prefixed "Safeguarding - ", the general entry first.
     */
    public static final String[] safeguardingTitles = {"Safeguarding - General", "Safeguarding - Working around Machinery"};

    /**
     * Eleven titles prefixed "Tractors - ", ordered by subject from attachments to trailers and
     * wagons.
     */
    public static final String[] tractorsTitles = {"Tractors - Attachments & PTO", "Tractors - Front End Loaders", "Tractors - Implements", "Tractors - Maintenance", "Tractors - Operation", "Tractors - Road Operation", "Tractors - Roll-over Prevention", "Tractors - Servicing", "Tractors - Stability", "Tractors - Start up", "Tractors - Trailers and Wagons"};

    /**
     * Nine titles prefixed "Welding - "; the compressed gas cylinder entry at index 7 overlaps
     * chemicalMaterialsCompressedGasesTitles in subject.
     */
    public static final String[] weldingTitles = {"Welding - Electrical Safety", "Welding - Ergonomics", "Welding - Fumes And Gases", "Welding - Hot Work", "Welding - Overview of Types and Hazards", "Welding - Personal Protective Equipment and Clothing", "Welding - Radiation and the Effects On Eyes and Skin", "Welding - Storage and Handling of Compressed Gas Cylinders", "Welding - Ventilation"};

    /**
     * Ten titles prefixed "Woodworking Machines - ", the last array in the class, ordered by
     * machine or subject from band saws to wood turning lathes.
     */
    public static final String[] woodworkingMachinesTitles = {"Woodworking Machines - Band Saws", "Woodworking Machines - General Safety Tips", "Woodworking Machines - Jointers and Planers", "Woodworking Machines - Mitre Saws", "Woodworking Machines - Push Sticks", "Woodworking Machines - Radial Arm Saws", "Woodworking Machines - Sanders", "Woodworking Machines - Shapers", "Woodworking Machines - Table Saws", "Woodworking Machines - Wood Turning Lathes"};


}
